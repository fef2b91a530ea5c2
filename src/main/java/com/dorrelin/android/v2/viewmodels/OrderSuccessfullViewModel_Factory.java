/*
 * Builds OrderSuccessfullViewModel objects for Dagger from a held
 * Provider<OrderSuccessfullRepository>, fetching a repository on each get and handing it to the
 * static newInstance.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.OrderSuccessfullRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSuccessfullViewModel_Factory implements Factory<OrderSuccessfullViewModel> {
  private final Provider<OrderSuccessfullRepository> orderSuccessfullRepositoryProvider;

  public OrderSuccessfullViewModel_Factory(
      Provider<OrderSuccessfullRepository> orderSuccessfullRepositoryProvider) {
    this.orderSuccessfullRepositoryProvider = orderSuccessfullRepositoryProvider;
  }

  @Override
  public OrderSuccessfullViewModel get() {
    // Nothing is cached here: each call asks the provider again, so whether the repository is
    // shared depends on how the provider is scoped.
    return newInstance(orderSuccessfullRepositoryProvider.get());
  }

  public static OrderSuccessfullViewModel_Factory create(
      Provider<OrderSuccessfullRepository> orderSuccessfullRepositoryProvider) {
    return new OrderSuccessfullViewModel_Factory(orderSuccessfullRepositoryProvider);
  }

  public static OrderSuccessfullViewModel newInstance(
      OrderSuccessfullRepository orderSuccessfullRepository) {
    return new OrderSuccessfullViewModel(orderSuccessfullRepository);
  }
}
