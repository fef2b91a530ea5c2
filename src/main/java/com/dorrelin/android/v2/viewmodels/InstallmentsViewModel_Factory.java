/*
 * Produces InstallmentsViewModel objects from providers for the installments, cart and payment
 * repositories. create stores the three providers in a new factory. get pulls one instance from
 * each and passes them to newInstance, which alone calls the InstallmentsViewModel constructor.
 * Every get therefore returns a fresh view model, while how the repositories themselves are shared
 * is decided by their provider bindings.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.InstallmentsRepository;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.PaymentActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentsViewModel_Factory implements Factory<InstallmentsViewModel> {
  /**
   * Holding providers instead of repositories means building this factory creates no repository;
   * they are fetched only when get runs.
   */
  private final Provider<InstallmentsRepository> installmentsRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  private final Provider<PaymentActivityRepository> paymentActivityRepositoryProvider;

  public InstallmentsViewModel_Factory(
      Provider<InstallmentsRepository> installmentsRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<PaymentActivityRepository> paymentActivityRepositoryProvider) {
    this.installmentsRepositoryProvider = installmentsRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
    this.paymentActivityRepositoryProvider = paymentActivityRepositoryProvider;
  }

  @Override
  public InstallmentsViewModel get() {
    // The providers are called left to right, installments then cart then payment, once each. If
    // any provider throws, no view model is built.
    return newInstance(installmentsRepositoryProvider.get(), myCartRepositoryProvider.get(), paymentActivityRepositoryProvider.get());
  }

  public static InstallmentsViewModel_Factory create(
      Provider<InstallmentsRepository> installmentsRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<PaymentActivityRepository> paymentActivityRepositoryProvider) {
    return new InstallmentsViewModel_Factory(installmentsRepositoryProvider, myCartRepositoryProvider, paymentActivityRepositoryProvider);
  }

  public static InstallmentsViewModel newInstance(InstallmentsRepository installmentsRepository,
      MyCartRepository myCartRepository, PaymentActivityRepository paymentActivityRepository) {
    return new InstallmentsViewModel(installmentsRepository, myCartRepository, paymentActivityRepository);
  }
}
