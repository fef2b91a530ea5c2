/*
 * Builds TabbyViewModel objects from a payment activity repository provider and a cart repository
 * provider. Each get call resolves both providers and passes the results to newInstance, which
 * calls the constructor. newInstance also works on its own with repositories the caller already
 * holds.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.PaymentActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabbyViewModel_Factory implements Factory<TabbyViewModel> {
  private final Provider<PaymentActivityRepository> paymentActivityRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  public TabbyViewModel_Factory(
      Provider<PaymentActivityRepository> paymentActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider) {
    this.paymentActivityRepositoryProvider = paymentActivityRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
  }

  @Override
  public TabbyViewModel get() {
    // Payment is fetched first and cart second, matching the constructor's parameter order; both
    // providers are queried again on every get call.
    return newInstance(paymentActivityRepositoryProvider.get(), myCartRepositoryProvider.get());
  }

  public static TabbyViewModel_Factory create(
      Provider<PaymentActivityRepository> paymentActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider) {
    // Creates a new factory each time; there is no shared instance.
    return new TabbyViewModel_Factory(paymentActivityRepositoryProvider, myCartRepositoryProvider);
  }

  public static TabbyViewModel newInstance(
      PaymentActivityRepository paymentActivityRepository, MyCartRepository myCartRepository) {
    // The two repositories are forwarded unchanged, with no null checks.
    return new TabbyViewModel(paymentActivityRepository, myCartRepository);
  }
}
