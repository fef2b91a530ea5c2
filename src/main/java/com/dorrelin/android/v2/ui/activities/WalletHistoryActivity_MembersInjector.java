/*
 * Sets the appPreferences field of a WalletHistoryActivity. injectMembers fetches a value from the
 * stored provider on each call and passes it to the static injectAppPreferences, which callers can
 * also use directly without an injector.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletHistoryActivity_MembersInjector implements MembersInjector<WalletHistoryActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public WalletHistoryActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<WalletHistoryActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new WalletHistoryActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(WalletHistoryActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(WalletHistoryActivity instance,
      AppPreferences appPreferences) {
    // This is a direct field write, so appPreferences cannot be private in the activity, and a
    // null instance throws NullPointerException.
    instance.appPreferences = appPreferences;
  }
}
