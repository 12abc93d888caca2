/*
 * Creates EditorViewModel objects for Dagger from AppExecutors and VKApiService providers. get()
 * goes through provideInstance, which resolves both providers and calls the constructor with the
 * executors first. create wraps the providers, and newEditorViewModel builds a view model from
 * values already in hand.
 */
package com.renlafen.vknotes.ui.editor;

import com.renlafen.vknotes.api.VKApiService;
import com.renlafen.vknotes.core.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VKApiService> vkApiServiceProvider;

  public EditorViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<VKApiService> vkApiServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.vkApiServiceProvider = vkApiServiceProvider;
  }

  @Override
  public EditorViewModel get() {
    // Every call returns a new view model, and both dependencies are requested from their
    // providers again.
    return provideInstance(appExecutorsProvider, vkApiServiceProvider);
  }

  public static EditorViewModel provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<VKApiService> vkApiServiceProvider) {
    // The argument order matches the EditorViewModel constructor: executors first, then the API
    // service.
    return new EditorViewModel(appExecutorsProvider.get(), vkApiServiceProvider.get());
  }

  public static EditorViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<VKApiService> vkApiServiceProvider) {
    return new EditorViewModel_Factory(appExecutorsProvider, vkApiServiceProvider);
  }

  public static EditorViewModel newEditorViewModel(AppExecutors appExecutors,
      VKApiService vkApiService) {
    return new EditorViewModel(appExecutors, vkApiService);
  }
}
