/*
 * Builds ChatWithSellerViewModel objects from two providers: one for ApiService and one for
 * ContactSellerMessageRepository. get() pulls one value from each, service first, and passes both
 * to newInstance, which calls the constructor in that order. create offers a static way to wrap
 * the two providers in a new factory.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.network.ApiService;
import com.dorrelin.android.v2.repositories.ContactSellerMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatWithSellerViewModel_Factory implements Factory<ChatWithSellerViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ContactSellerMessageRepository> contactSellerMessageRepositoryProvider;

  public ChatWithSellerViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ContactSellerMessageRepository> contactSellerMessageRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contactSellerMessageRepositoryProvider = contactSellerMessageRepositoryProvider;
  }

  @Override
  public ChatWithSellerViewModel get() {
    // Both providers are queried on every get(), so each view model receives whatever values they
    // yield at that moment. The factory stores neither value.
    return newInstance(apiServiceProvider.get(), contactSellerMessageRepositoryProvider.get());
  }

  public static ChatWithSellerViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ContactSellerMessageRepository> contactSellerMessageRepositoryProvider) {
    return new ChatWithSellerViewModel_Factory(apiServiceProvider, contactSellerMessageRepositoryProvider);
  }

  /**
   * Lets a caller holding both dependencies build the view model directly; the argument order
   * matches the constructor.
   */
  public static ChatWithSellerViewModel newInstance(ApiService apiService,
      ContactSellerMessageRepository contactSellerMessageRepository) {
    return new ChatWithSellerViewModel(apiService, contactSellerMessageRepository);
  }
}
