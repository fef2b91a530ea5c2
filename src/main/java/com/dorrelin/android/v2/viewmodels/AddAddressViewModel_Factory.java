/*
 * Builds AddAddressViewModel instances. get() asks the stored provider for an AddAddressRepository
 * and passes it to newInstance, which calls the view model's constructor. create wraps a provider
 * in a new factory.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.AddAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressViewModel_Factory implements Factory<AddAddressViewModel> {
  private final Provider<AddAddressRepository> addAddressRepositoryProvider;

  public AddAddressViewModel_Factory(
      Provider<AddAddressRepository> addAddressRepositoryProvider) {
    this.addAddressRepositoryProvider = addAddressRepositoryProvider;
  }

  @Override
  public AddAddressViewModel get() {
    // A repository is requested on each get(), so every new view model receives whatever the
    // provider yields at that moment.
    return newInstance(addAddressRepositoryProvider.get());
  }

  public static AddAddressViewModel_Factory create(
      Provider<AddAddressRepository> addAddressRepositoryProvider) {
    return new AddAddressViewModel_Factory(addAddressRepositoryProvider);
  }

  public static AddAddressViewModel newInstance(AddAddressRepository addAddressRepository) {
    return new AddAddressViewModel(addAddressRepository);
  }
}
