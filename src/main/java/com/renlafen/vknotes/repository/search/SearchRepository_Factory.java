/*
 * Creates SearchRepository objects for Dagger. get() forwards its two stored providers to
 * provideInstance, which calls get() on each and hands the AppExecutors and VKApiService to the
 * constructor in that order. create only wraps the providers, and newSearchRepository skips
 * providers and takes both dependencies directly.
 */
package com.renlafen.vknotes.repository.search;

import com.renlafen.vknotes.api.VKApiService;
import com.renlafen.vknotes.core.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VKApiService> vkApiServiceProvider;

  public SearchRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<VKApiService> vkApiServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.vkApiServiceProvider = vkApiServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // Nothing is cached here, so every call yields a distinct repository built from freshly
    // requested dependencies.
    return provideInstance(appExecutorsProvider, vkApiServiceProvider);
  }

  public static SearchRepository provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<VKApiService> vkApiServiceProvider) {
    // Java evaluates arguments left to right, so the executors provider is queried before the API
    // provider.
    return new SearchRepository(appExecutorsProvider.get(), vkApiServiceProvider.get());
  }

  public static SearchRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<VKApiService> vkApiServiceProvider) {
    return new SearchRepository_Factory(appExecutorsProvider, vkApiServiceProvider);
  }

  public static SearchRepository newSearchRepository(AppExecutors appExecutors,
      VKApiService vkApiService) {
    return new SearchRepository(appExecutors, vkApiService);
  }
}
