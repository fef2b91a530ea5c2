/*
 * Builds StoreProfileViewModel objects from four providers: the store profile repository, the API
 * service, the cart repository and an event logger. The constructor and create only keep the
 * providers. Each get call resolves all four in the constructor's parameter order and forwards the
 * results to newInstance, which performs the actual construction. newInstance lets callers that
 * already hold the dependencies build the view model without providers.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.network.ApiService;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.StoreProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProfileViewModel_Factory implements Factory<StoreProfileViewModel> {
  private final Provider<StoreProfileRepository> storeProfileRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  public StoreProfileViewModel_Factory(
      Provider<StoreProfileRepository> storeProfileRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    this.storeProfileRepositoryProvider = storeProfileRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
  }

  @Override
  public StoreProfileViewModel get() {
    // All four providers are resolved on each call, in the order profile, API, cart, logger; this
    // is the positional order the constructor expects.
    return newInstance(storeProfileRepositoryProvider.get(), apiServiceProvider.get(), myCartRepositoryProvider.get(), newFireBaseEventLoggerProvider.get());
  }

  public static StoreProfileViewModel_Factory create(
      Provider<StoreProfileRepository> storeProfileRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    // Returns a fresh factory per call, with the same argument order as the constructor.
    return new StoreProfileViewModel_Factory(storeProfileRepositoryProvider, apiServiceProvider, myCartRepositoryProvider, newFireBaseEventLoggerProvider);
  }

  public static StoreProfileViewModel newInstance(StoreProfileRepository storeProfileRepository,
      ApiService apiService, MyCartRepository myCartRepository,
      NewFireBaseEventLogger newFireBaseEventLogger) {
    // The four arguments reach the StoreProfileViewModel constructor as given, with no validation
    // here.
    return new StoreProfileViewModel(storeProfileRepository, apiService, myCartRepository, newFireBaseEventLogger);
  }
}
