/*
 * Populates the three dependency fields of a DisputeContactSellerBottomSheet through Dagger's
 * MembersInjector contract. Providers are captured at construction, directly or through create,
 * and stay fixed. injectMembers draws one value from each, in field order, and routes it through a
 * static setter that assigns the target field. The setters are public, so a caller holding ready
 * values can inject single fields without any provider.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisputeContactSellerBottomSheet_MembersInjector implements MembersInjector<DisputeContactSellerBottomSheet> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  public DisputeContactSellerBottomSheet_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    // The constructor and create take the providers in the same order, and each has a distinct
    // type, so arguments cannot be silently swapped.
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
  }

  public static MembersInjector<DisputeContactSellerBottomSheet> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    return new DisputeContactSellerBottomSheet_MembersInjector(cartlowEventsLoggerProvider, appPreferencesProvider, newFireBaseEventLoggerProvider);
  }

  @Override
  public void injectMembers(DisputeContactSellerBottomSheet instance) {
    // Each provider is asked once per call. Calling injectMembers again replaces all three fields
    // with whatever the providers return then.
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    // Runs last, so if an earlier provider throws, this field keeps its prior value.
    injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
  }

  public static void injectCartlowEventsLogger(DisputeContactSellerBottomSheet instance,
      CartlowEventsLogger cartlowEventsLogger) {
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }

  public static void injectAppPreferences(DisputeContactSellerBottomSheet instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectNewFireBaseEventLogger(DisputeContactSellerBottomSheet instance,
      NewFireBaseEventLogger newFireBaseEventLogger) {
    // No null check is made: a null argument clears the field.
    instance.newFireBaseEventLogger = newFireBaseEventLogger;
  }
}
