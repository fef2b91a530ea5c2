/*
 * Fills a SplashActivity's two logger fields and its preferences field, reading each from a
 * provider held since construction. Unlike the other activity injectors shown, it sets the loggers
 * through its own static methods, writing fields the SplashActivity declares for itself rather
 * than going through the locale-aware base activity's injector. The constructor and the factory
 * also take the Firebase logger provider first and the other logger second, which is the reverse
 * of the sibling injectors.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SplashActivity_MembersInjector(
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // The argument order here matches the constructor: the Firebase logger provider, then the
    // other logger provider, then preferences.
    return new SplashActivity_MembersInjector(newFirebaseEventLoggerProvider, cartlowEventsLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The Firebase logger is set first, then the other logger, then preferences, with one get()
    // per provider per call.
    injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectNewFirebaseEventLogger(SplashActivity instance,
      NewFireBaseEventLogger newFirebaseEventLogger) {
    // This writes the value directly, so the field must not be private; null is stored unchanged.
    instance.newFirebaseEventLogger = newFirebaseEventLogger;
  }

  public static void injectCartlowEventsLogger(SplashActivity instance,
      CartlowEventsLogger cartlowEventsLogger) {
    // This is a plain assignment of the given logger to the activity's field.
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }

  public static void injectAppPreferences(SplashActivity instance, AppPreferences appPreferences) {
    // This assigns the preferences object to the activity without validation.
    instance.appPreferences = appPreferences;
  }
}
