/*
 * Builds SearchViewModel instances for injection: get() asks the provider for a SearchRepository
 * each time and constructs a new view model around it. create wraps a provider, and
 * newSearchViewModel builds from a repository given directly, so no provider is consulted.
 */
package com.renlafen.vknotes.ui.search;

import com.renlafen.vknotes.repository.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return provideInstance(searchRepositoryProvider);
  }

  public static SearchViewModel provideInstance(Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel(searchRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider);
  }

  public static SearchViewModel newSearchViewModel(SearchRepository searchRepository) {
    return new SearchViewModel(searchRepository);
  }
}
