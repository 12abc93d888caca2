/*
 * Builds NotesRepository instances for Dagger from two providers. get() hands its stored providers
 * to provideInstance, which resolves an AppExecutors and a VKApiService and passes them, in that
 * order, to the constructor. create only wraps the providers, and newNotesRepository builds a
 * repository from values that are already resolved.
 */
package com.renlafen.vknotes.repository.notes;

import com.renlafen.vknotes.api.VKApiService;
import com.renlafen.vknotes.core.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesRepository_Factory implements Factory<NotesRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VKApiService> vkApiServiceProvider;

  public NotesRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<VKApiService> vkApiServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.vkApiServiceProvider = vkApiServiceProvider;
  }

  @Override
  public NotesRepository get() {
    // Nothing is cached here, so each call builds a new repository and asks both providers again.
    return provideInstance(appExecutorsProvider, vkApiServiceProvider);
  }

  public static NotesRepository provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<VKApiService> vkApiServiceProvider) {
    // Java evaluates arguments left to right, so the executors provider is queried before the API
    // provider.
    return new NotesRepository(appExecutorsProvider.get(), vkApiServiceProvider.get());
  }

  public static NotesRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<VKApiService> vkApiServiceProvider) {
    return new NotesRepository_Factory(appExecutorsProvider, vkApiServiceProvider);
  }

  public static NotesRepository newNotesRepository(AppExecutors appExecutors,
      VKApiService vkApiService) {
    return new NotesRepository(appExecutors, vkApiService);
  }
}
