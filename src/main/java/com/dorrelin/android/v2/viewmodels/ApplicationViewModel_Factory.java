/*
 * Creates ApplicationViewModel objects. get() pulls an ApplicationRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. create is the static way to
 * wrap a provider in a factory.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.ApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationViewModel_Factory implements Factory<ApplicationViewModel> {
  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  public ApplicationViewModel_Factory(
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public ApplicationViewModel get() {
    // A fresh provider lookup happens on each get(); whether the same repository comes back
    // depends on how the provider is bound.
    return newInstance(applicationRepositoryProvider.get());
  }

  public static ApplicationViewModel_Factory create(
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new ApplicationViewModel_Factory(applicationRepositoryProvider);
  }

  public static ApplicationViewModel newInstance(ApplicationRepository applicationRepository) {
    return new ApplicationViewModel(applicationRepository);
  }
}
