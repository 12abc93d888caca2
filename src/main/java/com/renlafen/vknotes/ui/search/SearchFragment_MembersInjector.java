/*
 * Assigns the mainActivity and viewModelFactory fields of a SearchFragment for Dagger.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * inject method, which writes the fragment field directly. create pairs the two providers into an
 * injector.
 */
package com.renlafen.vknotes.ui.search;

import androidx.lifecycle.ViewModelProvider;

import com.renlafen.vknotes.core.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchFragment_MembersInjector(Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchFragment_MembersInjector(mainActivityProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // MainActivity is injected first, then the view-model factory. Until this returns, the
    // fragment cannot rely on either field.
    injectMainActivity(instance, mainActivityProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMainActivity(SearchFragment instance, MainActivity mainActivity) {
    // A direct assignment needs the field to be non-private and reachable from this package.
    instance.mainActivity = mainActivity;
  }

  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
