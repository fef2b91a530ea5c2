/*
 * Builds ProfileViewModel instances for dependency injection. It holds one Provider per
 * constructor dependency, and each get() asks every provider for a value and passes the five
 * results to the ProfileViewModel constructor. create() is the static entry point that wires the
 * providers in. newInstance() is the single place that calls the constructor, so it can also be
 * used directly with ready-made dependencies. Nothing is cached here; whether a dependency is
 * shared between calls depends only on the provider passed in.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.network.ApiService;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.OTPRepository;
import com.dorrelin.android.v2.repositories.ProfileRepository;
import com.dorrelin.android.v2.repositories.SettingsActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SettingsActivityRepository> settingsActivityRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  private final Provider<OTPRepository> otpRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<OTPRepository> otpRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.settingsActivityRepositoryProvider = settingsActivityRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are queried once per call, in constructor-parameter order. Any exception from a
    // provider propagates, and no view model is built.
    return newInstance(profileRepositoryProvider.get(), apiServiceProvider.get(), settingsActivityRepositoryProvider.get(), myCartRepositoryProvider.get(), otpRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<OTPRepository> otpRepositoryProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider, apiServiceProvider, settingsActivityRepositoryProvider, myCartRepositoryProvider, otpRepositoryProvider);
  }

  /**
   * Argument order must match the ProfileViewModel constructor; since all five types differ, a
   * mismatch fails to compile rather than silently swapping values.
   */
  public static ProfileViewModel newInstance(ProfileRepository profileRepository,
      ApiService apiService, SettingsActivityRepository settingsActivityRepository,
      MyCartRepository myCartRepository, OTPRepository otpRepository) {
    return new ProfileViewModel(profileRepository, apiService, settingsActivityRepository, myCartRepository, otpRepository);
  }
}
