/*
 * Builds PickupAddressViewModel objects for Dagger from a held Provider<AddAddressRepository>; get
 * asks it for a repository per call and forwards it to the static newInstance, which create's
 * callers and direct callers can also use.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.AddAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupAddressViewModel_Factory implements Factory<PickupAddressViewModel> {
  private final Provider<AddAddressRepository> addAddressRepositoryProvider;

  public PickupAddressViewModel_Factory(
      Provider<AddAddressRepository> addAddressRepositoryProvider) {
    this.addAddressRepositoryProvider = addAddressRepositoryProvider;
  }

  @Override
  public PickupAddressViewModel get() {
    return newInstance(addAddressRepositoryProvider.get());
  }

  public static PickupAddressViewModel_Factory create(
      Provider<AddAddressRepository> addAddressRepositoryProvider) {
    return new PickupAddressViewModel_Factory(addAddressRepositoryProvider);
  }

  /**
   * Only one dependency is needed: the AddAddressRepository, passed straight to the constructor.
   */
  public static PickupAddressViewModel newInstance(AddAddressRepository addAddressRepository) {
    return new PickupAddressViewModel(addAddressRepository);
  }
}
