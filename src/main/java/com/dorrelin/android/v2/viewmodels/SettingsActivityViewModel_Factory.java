/*
 * Creates SettingsActivityViewModel instances for injection from five providers covering the
 * settings, cart, profile, help and OTP repositories. The constructor only stores the providers.
 * Each get() asks each provider for a value once, in constructor order, and forwards the results
 * to newInstance(), the single place that calls the view model constructor. create() builds the
 * factory from the same five providers in the same order.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.HelpRepository;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.OTPRepository;
import com.dorrelin.android.v2.repositories.ProfileRepository;
import com.dorrelin.android.v2.repositories.SettingsActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsActivityViewModel_Factory implements Factory<SettingsActivityViewModel> {
  private final Provider<SettingsActivityRepository> settingsActivityRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<OTPRepository> otpRepositoryProvider;

  /**
   * Parameter order is fixed here, in create() and in newInstance(). All five types differ, so a
   * reordering shows up as a compile error, not a silent swap.
   */
  public SettingsActivityViewModel_Factory(
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<OTPRepository> otpRepositoryProvider) {
    this.settingsActivityRepositoryProvider = settingsActivityRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public SettingsActivityViewModel get() {
    // Every call builds a new view model; a provider that throws aborts the call before the
    // constructor runs.
    return newInstance(settingsActivityRepositoryProvider.get(), myCartRepositoryProvider.get(), profileRepositoryProvider.get(), helpRepositoryProvider.get(), otpRepositoryProvider.get());
  }

  public static SettingsActivityViewModel_Factory create(
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<OTPRepository> otpRepositoryProvider) {
    return new SettingsActivityViewModel_Factory(settingsActivityRepositoryProvider, myCartRepositoryProvider, profileRepositoryProvider, helpRepositoryProvider, otpRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly from existing repositories, without going through
   * the providers.
   */
  public static SettingsActivityViewModel newInstance(
      SettingsActivityRepository settingsActivityRepository,
      MyCartRepository myCartRepository, ProfileRepository profileRepository,
      HelpRepository helpRepository, OTPRepository otpRepository) {
    return new SettingsActivityViewModel(settingsActivityRepository, myCartRepository, profileRepository, helpRepository, otpRepository);
  }
}
