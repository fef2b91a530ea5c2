/*
 * Builds MyCartViewModel objects from four providers: the cart, home, item details and settings
 * repositories. create wraps the providers in a new factory. get fetches one instance from each
 * and passes them to newInstance, which calls the MyCartViewModel constructor. A fresh view model
 * is returned on every get, while whether the repositories are shared depends on their providers.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.HomeRepository;
import com.dorrelin.android.v2.repositories.ItemDetailsRepository;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.SettingsActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCartViewModel_Factory implements Factory<MyCartViewModel> {
  /**
   * The field is called cartRepositoryProvider, but its type is a MyCartRepository provider, the
   * same type other factories name myCartRepositoryProvider.
   */
  private final Provider<MyCartRepository> cartRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ItemDetailsRepository> itemDetailsRepositoryProvider;

  private final Provider<SettingsActivityRepository> settingsActivityRepositoryProvider;

  public MyCartViewModel_Factory(Provider<MyCartRepository> cartRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ItemDetailsRepository> itemDetailsRepositoryProvider,
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.itemDetailsRepositoryProvider = itemDetailsRepositoryProvider;
    this.settingsActivityRepositoryProvider = settingsActivityRepositoryProvider;
  }

  @Override
  public MyCartViewModel get() {
    // The four providers are called left to right in field order, once each, so a failure in any
    // one of them means no view model is returned.
    return newInstance(cartRepositoryProvider.get(), homeRepositoryProvider.get(), itemDetailsRepositoryProvider.get(), settingsActivityRepositoryProvider.get());
  }

  public static MyCartViewModel_Factory create(
      Provider<MyCartRepository> cartRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ItemDetailsRepository> itemDetailsRepositoryProvider,
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider) {
    return new MyCartViewModel_Factory(cartRepositoryProvider, homeRepositoryProvider, itemDetailsRepositoryProvider, settingsActivityRepositoryProvider);
  }

  /**
   * This is static, so callers that already hold the four repositories can build the view model
   * directly. Its parameters must stay in the constructor's order.
   */
  public static MyCartViewModel newInstance(MyCartRepository cartRepository,
      HomeRepository homeRepository, ItemDetailsRepository itemDetailsRepository,
      SettingsActivityRepository settingsActivityRepository) {
    return new MyCartViewModel(cartRepository, homeRepository, itemDetailsRepository, settingsActivityRepository);
  }
}
