/*
 * Builds DisputeViewModel for Dagger from a DisputeRepository Provider and an ApiService Provider.
 * The constructor stores both. get() takes a value from each and passes them to newInstance, which
 * calls the view-model constructor with the repository first and the service second.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.network.ApiService;
import com.dorrelin.android.v2.repositories.DisputeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisputeViewModel_Factory implements Factory<DisputeViewModel> {
  private final Provider<DisputeRepository> disputeRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public DisputeViewModel_Factory(Provider<DisputeRepository> disputeRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.disputeRepositoryProvider = disputeRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DisputeViewModel get() {
    // The repository is resolved before the ApiService because Java evaluates arguments left to
    // right. Each call returns a new view model.
    return newInstance(disputeRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static DisputeViewModel_Factory create(
      Provider<DisputeRepository> disputeRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new DisputeViewModel_Factory(disputeRepositoryProvider, apiServiceProvider);
  }

  /**
   * Public and static, so a caller can construct the view model from concrete dependencies without
   * Providers.
   */
  public static DisputeViewModel newInstance(DisputeRepository disputeRepository,
      ApiService apiService) {
    return new DisputeViewModel(disputeRepository, apiService);
  }
}
