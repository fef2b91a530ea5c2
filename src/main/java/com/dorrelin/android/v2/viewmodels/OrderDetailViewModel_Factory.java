/*
 * Builds OrderDetailViewModel objects for Dagger from two held providers, one for
 * OrderDetailRepository and one for OrderSuccessfullRepository; get fetches one of each per call
 * and forwards them to newInstance, which calls the view model constructor with the same argument
 * order.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.OrderDetailRepository;
import com.dorrelin.android.v2.repositories.OrderSuccessfullRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<OrderSuccessfullRepository> orderSuccessfullRepositoryProvider;

  public OrderDetailViewModel_Factory(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<OrderSuccessfullRepository> orderSuccessfullRepositoryProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.orderSuccessfullRepositoryProvider = orderSuccessfullRepositoryProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Java evaluates the arguments left to right, so the detail repository is requested first; if
    // that provider throws, the second is never asked.
    return newInstance(orderDetailRepositoryProvider.get(), orderSuccessfullRepositoryProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<OrderSuccessfullRepository> orderSuccessfullRepositoryProvider) {
    return new OrderDetailViewModel_Factory(orderDetailRepositoryProvider, orderSuccessfullRepositoryProvider);
  }

  /**
   * Static so code can build the view model from ready repositories without a Provider.
   */
  public static OrderDetailViewModel newInstance(OrderDetailRepository orderDetailRepository,
      OrderSuccessfullRepository orderSuccessfullRepository) {
    return new OrderDetailViewModel(orderDetailRepository, orderSuccessfullRepository);
  }
}
