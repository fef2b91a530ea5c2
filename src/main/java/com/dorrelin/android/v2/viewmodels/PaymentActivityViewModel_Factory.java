/*
 * Builds PaymentActivityViewModel objects for Dagger from three held providers, for the payment
 * activity, cart and OTP repositories; get fetches one of each per call and passes them to
 * newInstance, which the static create and newInstance also expose for wiring and direct
 * construction.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.OTPRepository;
import com.dorrelin.android.v2.repositories.PaymentActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentActivityViewModel_Factory implements Factory<PaymentActivityViewModel> {
  private final Provider<PaymentActivityRepository> paymentActivityRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  private final Provider<OTPRepository> otpRepositoryProvider;

  /**
   * The three providers are distinct types, so passing them in the wrong order fails to compile
   * instead of mixing up repositories.
   */
  public PaymentActivityViewModel_Factory(
      Provider<PaymentActivityRepository> paymentActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<OTPRepository> otpRepositoryProvider) {
    this.paymentActivityRepositoryProvider = paymentActivityRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public PaymentActivityViewModel get() {
    // Providers are queried left to right, payment first and OTP last; a throw from one leaves the
    // later ones unrequested.
    return newInstance(paymentActivityRepositoryProvider.get(), myCartRepositoryProvider.get(), otpRepositoryProvider.get());
  }

  public static PaymentActivityViewModel_Factory create(
      Provider<PaymentActivityRepository> paymentActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<OTPRepository> otpRepositoryProvider) {
    return new PaymentActivityViewModel_Factory(paymentActivityRepositoryProvider, myCartRepositoryProvider, otpRepositoryProvider);
  }

  public static PaymentActivityViewModel newInstance(
      PaymentActivityRepository paymentActivityRepository, MyCartRepository myCartRepository,
      OTPRepository otpRepository) {
    return new PaymentActivityViewModel(paymentActivityRepository, myCartRepository, otpRepository);
  }
}
