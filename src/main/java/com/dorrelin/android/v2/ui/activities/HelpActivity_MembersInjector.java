/*
 * Provides a HelpActivity with its loggers and preferences via Dagger. Three Providers are stored
 * by the constructor and queried only inside injectMembers. There, the cartlow and Firebase
 * loggers are assigned through LocaleAwareCompatActivity_MembersInjector, and appPreferences is
 * assigned last by this class's static injectAppPreferences.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Suppresses unchecked, raw-type and Kotlin internal warnings at compile time only.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  // Kept as a Provider so the logger is resolved per injection, not at construction.
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // Stores the providers without invoking them.
  public HelpActivity_MembersInjector(Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Static factory mirroring the constructor's arguments.
  public static MembersInjector<HelpActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new HelpActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  // Fixed order: the two loggers, then preferences. A throwing provider halts the remaining
  // assignments.
  @Override
  public void injectMembers(HelpActivity instance) {
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // Sets HelpActivity.appPreferences directly, which needs package visibility. A null instance
  // throws NullPointerException.
  public static void injectAppPreferences(HelpActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
