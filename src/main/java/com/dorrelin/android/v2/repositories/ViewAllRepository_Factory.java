/*
 * Supplies ViewAllRepository objects to Dagger: get() takes an ApiService from the stored Provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.dorrelin.android.v2.repositories;

import com.dorrelin.android.v2.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllRepository_Factory implements Factory<ViewAllRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ViewAllRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ViewAllRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it only wraps the provider and
   * fetches nothing yet.
   */
  public static ViewAllRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ViewAllRepository_Factory(apiServiceProvider);
  }

  public static ViewAllRepository newInstance(ApiService apiService) {
    return new ViewAllRepository(apiService);
  }
}
