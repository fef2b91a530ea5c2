/*
 * Builds PaymentTokensViewModel objects for Dagger from a Provider<PaymentTokensRepository> and a
 * Provider<ApiService>; get fetches one of each per call and passes them to newInstance, which
 * runs the view model constructor.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.network.ApiService;
import com.dorrelin.android.v2.repositories.PaymentTokensRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTokensViewModel_Factory implements Factory<PaymentTokensViewModel> {
  private final Provider<PaymentTokensRepository> paymentTokensRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PaymentTokensViewModel_Factory(
      Provider<PaymentTokensRepository> paymentTokensRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.paymentTokensRepositoryProvider = paymentTokensRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentTokensViewModel get() {
    // The repository provider is asked before the API service, following Java's left-to-right
    // argument evaluation; if it throws, ApiService is not requested.
    return newInstance(paymentTokensRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static PaymentTokensViewModel_Factory create(
      Provider<PaymentTokensRepository> paymentTokensRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PaymentTokensViewModel_Factory(paymentTokensRepositoryProvider, apiServiceProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without
   * providers.
   */
  public static PaymentTokensViewModel newInstance(
      PaymentTokensRepository paymentTokensRepository, ApiService apiService) {
    return new PaymentTokensViewModel(paymentTokensRepository, apiService);
  }
}
