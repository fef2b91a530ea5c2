/*
 * Builds FollowingStoresViewModel for Dagger from an ApiService Provider and a
 * StoreProfileRepository Provider. Both are kept from construction. Each get() takes one value
 * from each Provider and passes them to newInstance, which invokes the view-model constructor with
 * the service first and the repository second.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.network.ApiService;
import com.dorrelin.android.v2.repositories.StoreProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingStoresViewModel_Factory implements Factory<FollowingStoresViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StoreProfileRepository> storeProfileRepositoryProvider;

  public FollowingStoresViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<StoreProfileRepository> storeProfileRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storeProfileRepositoryProvider = storeProfileRepositoryProvider;
  }

  @Override
  public FollowingStoresViewModel get() {
    // Each call yields a new view model. Whether the service or repository is reused depends on
    // the scoping behind each Provider.
    return newInstance(apiServiceProvider.get(), storeProfileRepositoryProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It keeps the Providers as given and does
   * not null-check them.
   */
  public static FollowingStoresViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<StoreProfileRepository> storeProfileRepositoryProvider) {
    return new FollowingStoresViewModel_Factory(apiServiceProvider, storeProfileRepositoryProvider);
  }

  /**
   * Public and static, so the view model can be built from concrete dependencies without
   * Providers, in the order service then repository.
   */
  public static FollowingStoresViewModel newInstance(ApiService apiService,
      StoreProfileRepository storeProfileRepository) {
    return new FollowingStoresViewModel(apiService, storeProfileRepository);
  }
}
