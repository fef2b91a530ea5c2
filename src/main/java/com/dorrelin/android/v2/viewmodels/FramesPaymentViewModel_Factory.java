/*
 * Creates FramesPaymentViewModel instances for Dagger from three repository Providers: frames
 * payment, payment activity and cart. The constructor stores them. get() pulls one value from each
 * and passes them to newInstance, which calls the view-model constructor in that fixed order.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.FramesPaymentRepository;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.PaymentActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FramesPaymentViewModel_Factory implements Factory<FramesPaymentViewModel> {
  private final Provider<FramesPaymentRepository> framesPaymentRepositoryProvider;

  private final Provider<PaymentActivityRepository> paymentActivityRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  public FramesPaymentViewModel_Factory(
      Provider<FramesPaymentRepository> framesPaymentRepositoryProvider,
      Provider<PaymentActivityRepository> paymentActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider) {
    this.framesPaymentRepositoryProvider = framesPaymentRepositoryProvider;
    this.paymentActivityRepositoryProvider = paymentActivityRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
  }

  @Override
  public FramesPaymentViewModel get() {
    // Java evaluates these get() calls left to right, so the frames-payment repository is resolved
    // first and the cart repository last. Every call constructs a new view model.
    return newInstance(framesPaymentRepositoryProvider.get(), paymentActivityRepositoryProvider.get(), myCartRepositoryProvider.get());
  }

  public static FramesPaymentViewModel_Factory create(
      Provider<FramesPaymentRepository> framesPaymentRepositoryProvider,
      Provider<PaymentActivityRepository> paymentActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider) {
    // Static counterpart of the constructor. It keeps the three Providers as passed and does not
    // null-check them at this point.
    return new FramesPaymentViewModel_Factory(framesPaymentRepositoryProvider, paymentActivityRepositoryProvider, myCartRepositoryProvider);
  }

  /**
   * Public and static, so a caller can build the view model directly from concrete repositories.
   * Swapping the two payment arguments would not compile only if their types differ, and they do
   * here, so the order is type-checked.
   */
  public static FramesPaymentViewModel newInstance(
      FramesPaymentRepository framesPaymentRepository,
      PaymentActivityRepository paymentActivityRepository, MyCartRepository myCartRepository) {
    return new FramesPaymentViewModel(framesPaymentRepository, paymentActivityRepository, myCartRepository);
  }
}
