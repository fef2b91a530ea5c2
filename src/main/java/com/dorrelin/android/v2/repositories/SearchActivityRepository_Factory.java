/*
 * Supplies SearchActivityRepository objects to Dagger: get() pulls an ApiService from the held
 * Provider and hands it to newInstance, which calls the repository constructor.
 */
package com.dorrelin.android.v2.repositories;

import com.dorrelin.android.v2.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActivityRepository_Factory implements Factory<SearchActivityRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchActivityRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchActivityRepository get() {
    // Each call builds a new repository. Whether the ApiService is shared across calls depends on
    // how its provider is bound.
    return newInstance(apiServiceProvider.get());
  }

  public static SearchActivityRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SearchActivityRepository_Factory(apiServiceProvider);
  }

  public static SearchActivityRepository newInstance(ApiService apiService) {
    return new SearchActivityRepository(apiService);
  }
}
