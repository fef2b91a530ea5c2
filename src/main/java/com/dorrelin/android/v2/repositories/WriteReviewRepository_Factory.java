/*
 * Supplies WriteReviewRepository objects to Dagger by taking an ApiService from
 * userServicesProvider on each get() and passing it to newInstance.
 */
package com.dorrelin.android.v2.repositories;

import com.dorrelin.android.v2.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteReviewRepository_Factory implements Factory<WriteReviewRepository> {
  private final Provider<ApiService> userServicesProvider;

  public WriteReviewRepository_Factory(Provider<ApiService> userServicesProvider) {
    this.userServicesProvider = userServicesProvider;
  }

  @Override
  public WriteReviewRepository get() {
    // A fresh repository comes out of every call; the factory keeps no repository instance of its
    // own.
    return newInstance(userServicesProvider.get());
  }

  public static WriteReviewRepository_Factory create(Provider<ApiService> userServicesProvider) {
    return new WriteReviewRepository_Factory(userServicesProvider);
  }

  public static WriteReviewRepository newInstance(ApiService userServices) {
    return new WriteReviewRepository(userServices);
  }
}
