/*
 * Application startup: it installs leak detection and then builds the Dagger AppComponent.
 * Building the component fills dispatchingAndroidInjector, which activityInjector later hands to
 * dagger.android for each activity.
 */
package com.renlafen.vknotes.core;

import android.app.Activity;
import android.app.Application;

import com.renlafen.vknotes.di.DaggerAppComponent;
import com.squareup.leakcanary.LeakCanary;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class App extends Application implements HasActivityInjector {
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // LeakCanary runs its analysis in a separate process of the same app. Returning early
        // there skips both the install and the graph build, so that process gets no injection at
        // all.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
