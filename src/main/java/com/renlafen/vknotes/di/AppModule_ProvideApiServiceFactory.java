/*
 * Supplies the VKApiService binding by calling AppModule.provideApiService(), with get() passing
 * through provideInstance to the static proxy method. DaggerAppComponent wraps this factory in
 * DoubleCheck, so the module method runs once per component rather than on every get().
 */
package com.renlafen.vknotes.di;

import com.renlafen.vknotes.api.VKApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiServiceFactory implements Factory<VKApiService> {
  private final AppModule module;

  public AppModule_ProvideApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VKApiService get() {
    return provideInstance(module);
  }

  public static VKApiService provideInstance(AppModule module) {
    return proxyProvideApiService(module);
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module) {
    return new AppModule_ProvideApiServiceFactory(module);
  }

  public static VKApiService proxyProvideApiService(AppModule instance) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching dependents.
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
