/*
 * Supplies WishListViewModel instances to Dagger. The three providers are stored once at
 * construction. Each get() call takes a value from every provider and passes the three, in order,
 * to newInstance, which calls the view model's constructor. create is the static way to build the
 * factory from the providers, and newInstance lets a caller that already holds the dependencies
 * skip the providers.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.network.ApiService;
import com.dorrelin.android.v2.repositories.WishListRemoveOrAddRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WishListRemoveOrAddRepository> wishListRemoveOrAddRepositoryProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  public WishListViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<WishListRemoveOrAddRepository> wishListRemoveOrAddRepositoryProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.wishListRemoveOrAddRepositoryProvider = wishListRemoveOrAddRepositoryProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
  }

  @Override
  public WishListViewModel get() {
    // Every call asks each provider again. Whether two view models share an api service,
    // repository or logger therefore depends on how those providers are scoped, not on this class.
    return newInstance(apiServiceProvider.get(), wishListRemoveOrAddRepositoryProvider.get(), newFireBaseEventLoggerProvider.get());
  }

  public static WishListViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<WishListRemoveOrAddRepository> wishListRemoveOrAddRepositoryProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    return new WishListViewModel_Factory(apiServiceProvider, wishListRemoveOrAddRepositoryProvider, newFireBaseEventLoggerProvider);
  }

  public static WishListViewModel newInstance(ApiService apiService,
      WishListRemoveOrAddRepository wishListRemoveOrAddRepository,
      NewFireBaseEventLogger newFireBaseEventLogger) {
    return new WishListViewModel(apiService, wishListRemoveOrAddRepository, newFireBaseEventLogger);
  }
}
