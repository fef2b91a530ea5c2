/*
 * Supplies StoreProfileRepository objects to Dagger. On each get() it fetches an ApiService from
 * the provider held as userServicesProvider and hands it to newInstance.
 */
package com.dorrelin.android.v2.repositories;

import com.dorrelin.android.v2.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProfileRepository_Factory implements Factory<StoreProfileRepository> {
  private final Provider<ApiService> userServicesProvider;

  public StoreProfileRepository_Factory(Provider<ApiService> userServicesProvider) {
    this.userServicesProvider = userServicesProvider;
  }

  @Override
  public StoreProfileRepository get() {
    return newInstance(userServicesProvider.get());
  }

  public static StoreProfileRepository_Factory create(
      Provider<ApiService> userServicesProvider) {
    return new StoreProfileRepository_Factory(userServicesProvider);
  }

  /**
   * Builds the repository straight from a service without touching any provider, for callers that
   * already hold one.
   */
  public static StoreProfileRepository newInstance(ApiService userServices) {
    return new StoreProfileRepository(userServices);
  }
}
