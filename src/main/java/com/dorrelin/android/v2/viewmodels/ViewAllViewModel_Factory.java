/*
 * Builds ViewAllViewModel objects from five providers: the view-all repository, the API service,
 * the wish-list repository, the cart repository and an event logger. The constructor and create
 * store only the providers. Each get call resolves all five in constructor order and passes the
 * results to newInstance, which calls the ViewAllViewModel constructor. newInstance can be used by
 * itself when the dependencies are already at hand.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.network.ApiService;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.ViewAllRepository;
import com.dorrelin.android.v2.repositories.WishListRemoveOrAddRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllViewModel_Factory implements Factory<ViewAllViewModel> {
  private final Provider<ViewAllRepository> viewAllRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Named wishListRepositoryProvider, although its type is WishListRemoveOrAddRepository; it feeds
   * the third constructor argument.
   */
  private final Provider<WishListRemoveOrAddRepository> wishListRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  public ViewAllViewModel_Factory(Provider<ViewAllRepository> viewAllRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<WishListRemoveOrAddRepository> wishListRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    this.viewAllRepositoryProvider = viewAllRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
  }

  @Override
  public ViewAllViewModel get() {
    // The five providers are resolved on each call in the order view-all, API, wish list, cart,
    // logger, which is the constructor's exact positional order.
    return newInstance(viewAllRepositoryProvider.get(), apiServiceProvider.get(), wishListRepositoryProvider.get(), myCartRepositoryProvider.get(), newFireBaseEventLoggerProvider.get());
  }

  public static ViewAllViewModel_Factory create(Provider<ViewAllRepository> viewAllRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<WishListRemoveOrAddRepository> wishListRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    // Returns a new factory on every call, with arguments in the same order as the constructor.
    return new ViewAllViewModel_Factory(viewAllRepositoryProvider, apiServiceProvider, wishListRepositoryProvider, myCartRepositoryProvider, newFireBaseEventLoggerProvider);
  }

  public static ViewAllViewModel newInstance(ViewAllRepository viewAllRepository,
      ApiService apiService, WishListRemoveOrAddRepository wishListRepository,
      MyCartRepository myCartRepository, NewFireBaseEventLogger newFireBaseEventLogger) {
    // All five dependencies are handed to the constructor as given, with no checks here.
    return new ViewAllViewModel(viewAllRepository, apiService, wishListRepository, myCartRepository, newFireBaseEventLogger);
  }
}
