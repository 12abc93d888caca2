/*
 * Supplies UserInfoRepository objects for Dagger from a single VKApiService provider. get() routes
 * through provideInstance, create wraps a provider, and newUserInfoRepository builds a repository
 * from a service that is already resolved.
 */
package com.renlafen.vknotes.repository.user;

import com.renlafen.vknotes.api.VKApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<VKApiService> apiServiceProvider;

  public UserInfoRepository_Factory(Provider<VKApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserInfoRepository get() {
    // A new repository is built on every call, and the service is fetched from the provider each
    // time.
    return provideInstance(apiServiceProvider);
  }

  public static UserInfoRepository provideInstance(Provider<VKApiService> apiServiceProvider) {
    return new UserInfoRepository(apiServiceProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<VKApiService> apiServiceProvider) {
    return new UserInfoRepository_Factory(apiServiceProvider);
  }

  public static UserInfoRepository newUserInfoRepository(VKApiService apiService) {
    return new UserInfoRepository(apiService);
  }
}
