/*
 * Creates MainActivityViewModel instances for Dagger. get() delegates to the static
 * provideInstance, which asks the stored provider for a SharedPreferences and constructs a new
 * view model on each call. create wraps a provider, and newMainActivityViewModel skips providers
 * when the preferences are already at hand.
 */
package com.renlafen.vknotes.core;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<SharedPreferences> sPrefsProvider;

  public MainActivityViewModel_Factory(Provider<SharedPreferences> sPrefsProvider) {
    this.sPrefsProvider = sPrefsProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return provideInstance(sPrefsProvider);
  }

  public static MainActivityViewModel provideInstance(Provider<SharedPreferences> sPrefsProvider) {
    return new MainActivityViewModel(sPrefsProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<SharedPreferences> sPrefsProvider) {
    return new MainActivityViewModel_Factory(sPrefsProvider);
  }

  public static MainActivityViewModel newMainActivityViewModel(SharedPreferences sPrefs) {
    return new MainActivityViewModel(sPrefs);
  }
}
