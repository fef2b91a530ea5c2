/*
 * Gives a RedeemWalletActivity its preferences object, which it reads from a provider stored at
 * construction and fetches only when injectMembers runs. It sets no logger fields, unlike the
 * other activity injectors here.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemWalletActivity_MembersInjector implements MembersInjector<RedeemWalletActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public RedeemWalletActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<RedeemWalletActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new RedeemWalletActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(RedeemWalletActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(RedeemWalletActivity instance,
      AppPreferences appPreferences) {
    // This is a direct field write that stores the value unchecked, including null.
    instance.appPreferences = appPreferences;
  }
}
