/*
 * Injects four dependencies into a MainActivity for Dagger. The constructor keeps one Provider
 * each for the two loggers, the preferences and the AppDatabase. injectMembers reads every
 * Provider once per call and sets the fields in a fixed sequence. The logger fields are written
 * through LocaleAwareCompatActivity_MembersInjector, and appPreferences and appDatabase through
 * the two static setters here.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.core.database.AppDatabase;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MainActivity_MembersInjector(Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider) {
    // Wraps the constructor and returns the instance typed as MembersInjector.
    return new MainActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs on every injection; whether it yields a shared or a new object depends on
    // how the Provider was bound.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    // AppDatabase is assigned last, after the loggers and preferences are already in place.
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Writes the field directly; callable without a Provider, e.g. with a hand-built AppPreferences.
   */
  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Same pattern for appDatabase; a null instance throws NullPointerException on this assignment.
   */
  public static void injectAppDatabase(MainActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
