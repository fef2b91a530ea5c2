/*
 * Supplies PushNotificationsViewModel instances: every get() asks the single ApiService provider
 * for a value and passes it to the constructor through newInstance(). create() just wraps a
 * provider in a new factory.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationsViewModel_Factory implements Factory<PushNotificationsViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public PushNotificationsViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PushNotificationsViewModel get() {
    // There is no caching, so each call builds a new view model.
    return newInstance(apiServiceProvider.get());
  }

  public static PushNotificationsViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PushNotificationsViewModel_Factory(apiServiceProvider);
  }

  public static PushNotificationsViewModel newInstance(ApiService apiService) {
    return new PushNotificationsViewModel(apiService);
  }
}
