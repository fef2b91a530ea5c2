/*
 * Supplies SettingsActivityRepository objects to Dagger from two providers, one for ApiService and
 * one for ItemIDsOfCartDao. get() draws one value from each and passes them to newInstance.
 * newInstance can also be called directly when both dependencies are already at hand.
 */
package com.dorrelin.android.v2.repositories;

import com.dorrelin.android.v2.core.database.daos.ItemIDsOfCartDao;
import com.dorrelin.android.v2.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsActivityRepository_Factory implements Factory<SettingsActivityRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ItemIDsOfCartDao> itemIDsOfCartDaoProvider;

  public SettingsActivityRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ItemIDsOfCartDao> itemIDsOfCartDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.itemIDsOfCartDaoProvider = itemIDsOfCartDaoProvider;
  }

  @Override
  public SettingsActivityRepository get() {
    // Java evaluates arguments left to right, so the service is fetched before the DAO, in the
    // constructor's parameter order. A new repository results on every call.
    return newInstance(apiServiceProvider.get(), itemIDsOfCartDaoProvider.get());
  }

  public static SettingsActivityRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ItemIDsOfCartDao> itemIDsOfCartDaoProvider) {
    return new SettingsActivityRepository_Factory(apiServiceProvider, itemIDsOfCartDaoProvider);
  }

  public static SettingsActivityRepository newInstance(ApiService apiService,
      ItemIDsOfCartDao itemIDsOfCartDao) {
    return new SettingsActivityRepository(apiService, itemIDsOfCartDao);
  }
}
