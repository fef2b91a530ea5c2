/*
 * Builds SearchActivityViewModel instances from four dependency providers: a
 * SearchActivityRepository, an ApiService, a MyCartRepository and a NewFireBaseEventLogger. The
 * constructor stores the providers without calling them, so no dependency is created until get()
 * runs. Each get() then asks every provider for a value once and passes the results to
 * newInstance(), the sole caller of the view model constructor. create() is the static way to
 * build the factory.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.network.ApiService;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.SearchActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActivityViewModel_Factory implements Factory<SearchActivityViewModel> {
  /**
   * Supplies the SearchActivityRepository that becomes the view model's first constructor
   * argument.
   */
  private final Provider<SearchActivityRepository> elasticItemRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  public SearchActivityViewModel_Factory(
      Provider<SearchActivityRepository> elasticItemRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    this.elasticItemRepositoryProvider = elasticItemRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
  }

  @Override
  public SearchActivityViewModel get() {
    // Java evaluates arguments left to right, so a provider that throws stops construction, and
    // the providers after it in the argument list are not called.
    return newInstance(elasticItemRepositoryProvider.get(), apiServiceProvider.get(), myCartRepositoryProvider.get(), newFireBaseEventLoggerProvider.get());
  }

  public static SearchActivityViewModel_Factory create(
      Provider<SearchActivityRepository> elasticItemRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    return new SearchActivityViewModel_Factory(elasticItemRepositoryProvider, apiServiceProvider, myCartRepositoryProvider, newFireBaseEventLoggerProvider);
  }

  public static SearchActivityViewModel newInstance(
      SearchActivityRepository elasticItemRepository, ApiService apiService,
      MyCartRepository myCartRepository, NewFireBaseEventLogger newFireBaseEventLogger) {
    return new SearchActivityViewModel(elasticItemRepository, apiService, myCartRepository, newFireBaseEventLogger);
  }
}
