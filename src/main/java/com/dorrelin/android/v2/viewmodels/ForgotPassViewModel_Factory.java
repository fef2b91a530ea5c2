/*
 * Builds ForgotPassViewModel for Dagger from a ForgotPassRepository Provider and a LoginRepository
 * Provider. The constructor stores both. get() resolves one value from each and passes them to
 * newInstance, which calls the view-model constructor with the forgot-password repository first
 * and the login repository second.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.ForgotPassRepository;
import com.dorrelin.android.v2.repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPassViewModel_Factory implements Factory<ForgotPassViewModel> {
  private final Provider<ForgotPassRepository> forgotPassRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public ForgotPassViewModel_Factory(Provider<ForgotPassRepository> forgotPassRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.forgotPassRepositoryProvider = forgotPassRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ForgotPassViewModel get() {
    // The forgot-password repository is resolved before the login repository, following Java's
    // left-to-right argument order. Each call creates a new view model.
    return newInstance(forgotPassRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. The Providers are kept exactly as passed, with no null
   * check.
   */
  public static ForgotPassViewModel_Factory create(
      Provider<ForgotPassRepository> forgotPassRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ForgotPassViewModel_Factory(forgotPassRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Public and static, so the view model can be built from concrete repositories. The parameter
   * order must match the constructor.
   */
  public static ForgotPassViewModel newInstance(ForgotPassRepository forgotPassRepository,
      LoginRepository loginRepository) {
    return new ForgotPassViewModel(forgotPassRepository, loginRepository);
  }
}
