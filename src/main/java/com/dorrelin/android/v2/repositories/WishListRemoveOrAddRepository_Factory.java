/*
 * Supplies WishListRemoveOrAddRepository objects to Dagger from an ApiService provider and a
 * WishListDao provider. get() pulls one value from each, service first, and passes both to
 * newInstance. create and the constructor only store the two providers for later use.
 */
package com.dorrelin.android.v2.repositories;

import com.dorrelin.android.v2.core.database.daos.WishListDao;
import com.dorrelin.android.v2.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListRemoveOrAddRepository_Factory implements Factory<WishListRemoveOrAddRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WishListDao> wishListDaoProvider;

  public WishListRemoveOrAddRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<WishListDao> wishListDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.wishListDaoProvider = wishListDaoProvider;
  }

  @Override
  public WishListRemoveOrAddRepository get() {
    // The providers are queried here rather than at construction, so dependencies are resolved
    // only when a repository is requested, and once per request.
    return newInstance(apiServiceProvider.get(), wishListDaoProvider.get());
  }

  public static WishListRemoveOrAddRepository_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<WishListDao> wishListDaoProvider) {
    return new WishListRemoveOrAddRepository_Factory(apiServiceProvider, wishListDaoProvider);
  }

  public static WishListRemoveOrAddRepository newInstance(ApiService apiService,
      WishListDao wishListDao) {
    return new WishListRemoveOrAddRepository(apiService, wishListDao);
  }
}
