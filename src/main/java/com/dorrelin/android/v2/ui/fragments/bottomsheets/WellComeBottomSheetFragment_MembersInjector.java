/*
 * Fills the events-logger and preferences fields of a WellComeBottomSheetFragment through Dagger's
 * MembersInjector contract. Both providers are stored once. Each injectMembers call asks each
 * provider for a value and passes it to a static setter that assigns the field directly, so those
 * fields must not be private.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WellComeBottomSheetFragment_MembersInjector implements MembersInjector<WellComeBottomSheetFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public WellComeBottomSheetFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<WellComeBottomSheetFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new WellComeBottomSheetFragment_MembersInjector(cartlowEventsLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(WellComeBottomSheetFragment instance) {
    // The logger is injected first. A throwing logger provider leaves appPreferences unchanged.
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Static so a caller can set this one field from a ready instance without a provider.
   */
  public static void injectCartlowEventsLogger(WellComeBottomSheetFragment instance,
      CartlowEventsLogger cartlowEventsLogger) {
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }

  /**
   * No null check is made; repeated calls simply overwrite the field.
   */
  public static void injectAppPreferences(WellComeBottomSheetFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
