/*
 * Injects only an AppPreferences into a MobileEmailVerificationActivity for Dagger. Unlike the
 * other activity injectors here, it sets no logger fields.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileEmailVerificationActivity_MembersInjector implements MembersInjector<MobileEmailVerificationActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public MobileEmailVerificationActivity_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<MobileEmailVerificationActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new MobileEmailVerificationActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(MobileEmailVerificationActivity instance) {
    // Reads the Provider once per call and assigns the result to appPreferences via the static
    // setter below.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(MobileEmailVerificationActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
