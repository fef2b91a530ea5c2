/*
 * Makes BuyBackViewModel objects. get() fetches a BuyBackRepository from the stored provider and
 * forwards it to newInstance, which runs the constructor. create wraps a provider in a new
 * factory.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.BuyBackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyBackViewModel_Factory implements Factory<BuyBackViewModel> {
  private final Provider<BuyBackRepository> buyBackRepositoryProvider;

  public BuyBackViewModel_Factory(Provider<BuyBackRepository> buyBackRepositoryProvider) {
    this.buyBackRepositoryProvider = buyBackRepositoryProvider;
  }

  @Override
  public BuyBackViewModel get() {
    // The provider is queried on each get(), so the factory itself keeps no repository between
    // calls.
    return newInstance(buyBackRepositoryProvider.get());
  }

  public static BuyBackViewModel_Factory create(
      Provider<BuyBackRepository> buyBackRepositoryProvider) {
    return new BuyBackViewModel_Factory(buyBackRepositoryProvider);
  }

  public static BuyBackViewModel newInstance(BuyBackRepository buyBackRepository) {
    return new BuyBackViewModel(buyBackRepository);
  }
}
