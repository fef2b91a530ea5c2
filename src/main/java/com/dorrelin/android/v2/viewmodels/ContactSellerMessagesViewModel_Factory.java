/*
 * Builds ContactSellerMessagesViewModel for Dagger. The factory keeps a Provider of ApiService,
 * and each get() takes a service from it and passes it to newInstance, which calls the view-model
 * constructor.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSellerMessagesViewModel_Factory implements Factory<ContactSellerMessagesViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ContactSellerMessagesViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContactSellerMessagesViewModel get() {
    // Each call constructs a new view model. Whether the ApiService is shared between calls
    // depends on how that Provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static ContactSellerMessagesViewModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ContactSellerMessagesViewModel_Factory(apiServiceProvider);
  }

  /**
   * Public and static, so a caller can build the view model from a concrete ApiService without a
   * Provider.
   */
  public static ContactSellerMessagesViewModel newInstance(ApiService apiService) {
    return new ContactSellerMessagesViewModel(apiService);
  }
}
