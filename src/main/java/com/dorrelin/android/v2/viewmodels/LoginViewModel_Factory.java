/*
 * Creates LoginViewModel objects from four providers: the login repository, AppPreferences, the
 * main activity repository and the push notification register repository. create only stores the
 * providers in a new factory. get fetches one instance from each and hands them to newInstance,
 * which calls the LoginViewModel constructor. Each get returns a new view model, while whether
 * AppPreferences and the repositories are shared is decided by their own bindings.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.repositories.LoginRepository;
import com.dorrelin.android.v2.repositories.MainActivityRepository;
import com.dorrelin.android.v2.repositories.PushNotificationRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Unlike the other three dependencies, this one is not a repository, yet it is fetched the same
   * way, once per get.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MainActivityRepository> mainActivityRepositoryProvider;

  private final Provider<PushNotificationRegisterRepository> pushNotificationRegisterRepositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MainActivityRepository> mainActivityRepositoryProvider,
      Provider<PushNotificationRegisterRepository> pushNotificationRegisterRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mainActivityRepositoryProvider = mainActivityRepositoryProvider;
    this.pushNotificationRegisterRepositoryProvider = pushNotificationRegisterRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Four provider calls are made per view model, left to right in field order. An exception from
    // any of them prevents construction.
    return newInstance(loginRepositoryProvider.get(), appPreferencesProvider.get(), mainActivityRepositoryProvider.get(), pushNotificationRegisterRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MainActivityRepository> mainActivityRepositoryProvider,
      Provider<PushNotificationRegisterRepository> pushNotificationRegisterRepositoryProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, appPreferencesProvider, mainActivityRepositoryProvider, pushNotificationRegisterRepositoryProvider);
  }

  /**
   * Parameter order here is the constructor's order, so adding a dependency means changing the
   * fields, the constructor, create, get and this method together.
   */
  public static LoginViewModel newInstance(LoginRepository loginRepository,
      AppPreferences appPreferences, MainActivityRepository mainActivityRepository,
      PushNotificationRegisterRepository pushNotificationRegisterRepository) {
    return new LoginViewModel(loginRepository, appPreferences, mainActivityRepository, pushNotificationRegisterRepository);
  }
}
