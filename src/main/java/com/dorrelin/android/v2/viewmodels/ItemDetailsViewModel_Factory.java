/*
 * Builds ItemDetailsViewModel objects from providers of the item details, cart and contact seller
 * message repositories. create wraps the providers in a new factory. get fetches one instance from
 * each and forwards them to newInstance, the single call site of the ItemDetailsViewModel
 * constructor. A new view model comes back on every get, while sharing of the repositories depends
 * on their providers.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.ContactSellerMessageRepository;
import com.dorrelin.android.v2.repositories.ItemDetailsRepository;
import com.dorrelin.android.v2.repositories.MyCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailsViewModel_Factory implements Factory<ItemDetailsViewModel> {
  /**
   * Providers are stored instead of repositories, so no repository is fetched until get runs.
   */
  private final Provider<ItemDetailsRepository> itemDetailsRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  private final Provider<ContactSellerMessageRepository> contactSellerMessageRepositoryProvider;

  public ItemDetailsViewModel_Factory(
      Provider<ItemDetailsRepository> itemDetailsRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<ContactSellerMessageRepository> contactSellerMessageRepositoryProvider) {
    this.itemDetailsRepositoryProvider = itemDetailsRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
    this.contactSellerMessageRepositoryProvider = contactSellerMessageRepositoryProvider;
  }

  @Override
  public ItemDetailsViewModel get() {
    // Arguments are evaluated left to right: item details, then cart, then contact seller
    // provider, once each per view model.
    return newInstance(itemDetailsRepositoryProvider.get(), myCartRepositoryProvider.get(), contactSellerMessageRepositoryProvider.get());
  }

  public static ItemDetailsViewModel_Factory create(
      Provider<ItemDetailsRepository> itemDetailsRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<ContactSellerMessageRepository> contactSellerMessageRepositoryProvider) {
    return new ItemDetailsViewModel_Factory(itemDetailsRepositoryProvider, myCartRepositoryProvider, contactSellerMessageRepositoryProvider);
  }

  /**
   * This is static, so code that already has the three repositories can build the view model
   * without wrapping them in providers.
   */
  public static ItemDetailsViewModel newInstance(ItemDetailsRepository itemDetailsRepository,
      MyCartRepository myCartRepository,
      ContactSellerMessageRepository contactSellerMessageRepository) {
    return new ItemDetailsViewModel(itemDetailsRepository, myCartRepository, contactSellerMessageRepository);
  }
}
