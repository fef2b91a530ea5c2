/*
 * Supplies SearchHistoryRepository objects to Dagger by fetching an ApiService from the stored
 * Provider in get() and passing it to the static newInstance.
 */
package com.dorrelin.android.v2.repositories;

import com.dorrelin.android.v2.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryRepository_Factory implements Factory<SearchHistoryRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchHistoryRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // Nothing is cached here, so two get() calls give two distinct repositories, possibly over one
    // shared service.
    return newInstance(apiServiceProvider.get());
  }

  public static SearchHistoryRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SearchHistoryRepository_Factory(apiServiceProvider);
  }

  public static SearchHistoryRepository newInstance(ApiService apiService) {
    return new SearchHistoryRepository(apiService);
  }
}
