/*
 * Injects a SettingsActivity with two loggers and a preferences object. Three providers are held
 * from construction and read only during injectMembers, each exactly once per call. The loggers
 * are placed into the locale-aware base activity's fields by that base's static injector methods,
 * and the preferences object is placed into the activity's own field by the static method defined
 * here.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SettingsActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // The factory exists alongside the public constructor and builds the same object.
    return new SettingsActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Inherited fields come first and the subclass field last; if a provider throws, the fields
    // after it stay unset.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(SettingsActivity instance,
      AppPreferences appPreferences) {
    // This directly assigns the field, which therefore must be reachable from this package.
    instance.appPreferences = appPreferences;
  }
}
