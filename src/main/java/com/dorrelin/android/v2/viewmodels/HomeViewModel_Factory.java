/*
 * Creates HomeViewModel objects from a home repository provider and a cart repository provider.
 * create wraps the two providers in a new factory, and get fetches one instance from each and
 * hands them to newInstance, which calls the constructor. newInstance can also be called directly
 * by code that already holds both repositories.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.HomeRepository;
import com.dorrelin.android.v2.repositories.MyCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call builds a new HomeViewModel, asking the home provider first and then the cart
    // provider, one get call each.
    return newInstance(homeRepositoryProvider.get(), myCartRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, myCartRepositoryProvider);
  }

  public static HomeViewModel newInstance(HomeRepository homeRepository,
      MyCartRepository myCartRepository) {
    return new HomeViewModel(homeRepository, myCartRepository);
  }
}
