/*
 * Builds SettingsViewModel instances for injection: get() resolves the UserInfoRepository provider
 * on every call and passes the result to a new view model, so two calls give two view models.
 * create wraps a provider, and newSettingsViewModel builds one from a repository already in hand.
 */
package com.renlafen.vknotes.ui.settings;

import com.renlafen.vknotes.repository.user.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public SettingsViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(userInfoRepositoryProvider);
  }

  public static SettingsViewModel provideInstance(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new SettingsViewModel(userInfoRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new SettingsViewModel_Factory(userInfoRepositoryProvider);
  }

  public static SettingsViewModel newSettingsViewModel(UserInfoRepository userInfoRepository) {
    return new SettingsViewModel(userInfoRepository);
  }
}
