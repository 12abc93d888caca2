/*
 * Supplies SharedPreferences by resolving the Application from its provider on each get() and
 * passing it to AppModule.provideSharedPrefs(). DaggerAppComponent does not wrap this factory in
 * DoubleCheck, so every request reaches the module method again.
 */
package com.renlafen.vknotes.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSharedPrefsFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, appProvider);
  }

  public static SharedPreferences provideInstance(AppModule module,
      Provider<Application> appProvider) {
    // appProvider.get() is read per call rather than stored. In DaggerAppComponent it is an
    // InstanceFactory holding the one Application given to the builder, so each call sees the same
    // object.
    return proxyProvideSharedPrefs(module, appProvider.get());
  }

  public static AppModule_ProvideSharedPrefsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSharedPrefsFactory(module, appProvider);
  }

  public static SharedPreferences proxyProvideSharedPrefs(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideSharedPrefs(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
