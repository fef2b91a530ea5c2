/*
 * Fills the two dependency fields of a BuyBackOrderCancelBottomSheet through Dagger's
 * MembersInjector contract. The instance keeps both providers. Each injectMembers call asks each
 * provider for a value and hands it to a static setter, which writes the field directly, so the
 * target's fields must not be private.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyBackOrderCancelBottomSheet_MembersInjector implements MembersInjector<BuyBackOrderCancelBottomSheet> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public BuyBackOrderCancelBottomSheet_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<BuyBackOrderCancelBottomSheet> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new BuyBackOrderCancelBottomSheet_MembersInjector(cartlowEventsLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(BuyBackOrderCancelBottomSheet instance) {
    // The logger is set before preferences, so if the first provider throws, appPreferences is
    // left untouched.
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Being static, this lets a caller set one field from a ready value without building an
   * injector.
   */
  public static void injectCartlowEventsLogger(BuyBackOrderCancelBottomSheet instance,
      CartlowEventsLogger cartlowEventsLogger) {
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }

  /**
   * Stores the argument as given, with no null check.
   */
  public static void injectAppPreferences(BuyBackOrderCancelBottomSheet instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
