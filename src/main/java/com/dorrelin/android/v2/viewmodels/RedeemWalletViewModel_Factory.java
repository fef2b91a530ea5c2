/*
 * Creates RedeemWalletViewModel objects from a RedeemWalletRepository provider. get() asks the
 * provider for a repository each time it runs and passes it to newInstance(), the one place the
 * constructor is called.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.RedeemWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemWalletViewModel_Factory implements Factory<RedeemWalletViewModel> {
  private final Provider<RedeemWalletRepository> redeemWalletRepositoryProvider;

  public RedeemWalletViewModel_Factory(
      Provider<RedeemWalletRepository> redeemWalletRepositoryProvider) {
    this.redeemWalletRepositoryProvider = redeemWalletRepositoryProvider;
  }

  @Override
  public RedeemWalletViewModel get() {
    // Each call yields a new view model; whether the repository is shared depends on the
    // provider's own scope.
    return newInstance(redeemWalletRepositoryProvider.get());
  }

  public static RedeemWalletViewModel_Factory create(
      Provider<RedeemWalletRepository> redeemWalletRepositoryProvider) {
    return new RedeemWalletViewModel_Factory(redeemWalletRepositoryProvider);
  }

  public static RedeemWalletViewModel newInstance(RedeemWalletRepository redeemWalletRepository) {
    return new RedeemWalletViewModel(redeemWalletRepository);
  }
}
