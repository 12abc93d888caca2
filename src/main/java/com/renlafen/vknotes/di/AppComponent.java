/*
 * Root singleton-scoped Dagger graph, built once in App.onCreate. The builder binds the
 * Application instance, which AppModule needs for preferences. The modules supply the API service,
 * the preferences and the MainActivity injector.
 */
package com.renlafen.vknotes.di;

import android.app.Application;

import com.renlafen.vknotes.core.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, MainActivityModule_ContributeMainActivity.class})
public interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    // Fills App's injected field with the activity injector.
    void inject(App app);
}
