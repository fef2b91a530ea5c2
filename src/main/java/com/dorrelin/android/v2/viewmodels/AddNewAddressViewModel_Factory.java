/*
 * Produces AddNewAddressViewModel objects from an AddNewAddressRepository provider. get() fetches
 * a repository and forwards it to the static newInstance, which runs the constructor. create
 * builds a factory around a given provider.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.AddNewAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewAddressViewModel_Factory implements Factory<AddNewAddressViewModel> {
  private final Provider<AddNewAddressRepository> addNewAddressRepositoryProvider;

  public AddNewAddressViewModel_Factory(
      Provider<AddNewAddressRepository> addNewAddressRepositoryProvider) {
    this.addNewAddressRepositoryProvider = addNewAddressRepositoryProvider;
  }

  @Override
  public AddNewAddressViewModel get() {
    return newInstance(addNewAddressRepositoryProvider.get());
  }

  public static AddNewAddressViewModel_Factory create(
      Provider<AddNewAddressRepository> addNewAddressRepositoryProvider) {
    return new AddNewAddressViewModel_Factory(addNewAddressRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without a provider; get()
   * delegates here.
   */
  public static AddNewAddressViewModel newInstance(AddNewAddressRepository addNewAddressRepository) {
    return new AddNewAddressViewModel(addNewAddressRepository);
  }
}
