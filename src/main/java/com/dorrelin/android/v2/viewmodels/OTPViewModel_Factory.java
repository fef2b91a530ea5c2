/*
 * Builds OTPViewModel objects for Dagger from a held Provider<OTPRepository>; get asks that
 * provider for a repository on each call and passes it to newInstance, while the static create and
 * newInstance let callers wire or construct without an instance.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.OTPRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPViewModel_Factory implements Factory<OTPViewModel> {
  private final Provider<OTPRepository> otpRepositoryProvider;

  public OTPViewModel_Factory(Provider<OTPRepository> otpRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public OTPViewModel get() {
    return newInstance(otpRepositoryProvider.get());
  }

  public static OTPViewModel_Factory create(Provider<OTPRepository> otpRepositoryProvider) {
    return new OTPViewModel_Factory(otpRepositoryProvider);
  }

  public static OTPViewModel newInstance(OTPRepository otpRepository) {
    return new OTPViewModel(otpRepository);
  }
}
