/*
 * Supplies a ViewAllActivity with four dependencies from Dagger providers: two event loggers, app
 * preferences and the app database. The constructor, reached directly or through create, stores
 * one provider per dependency in that argument order. injectMembers pulls one value from each
 * provider and writes it through static setters. The loggers use
 * LocaleAwareCompatActivity_MembersInjector's setters, while preferences and the database use this
 * class's own setters.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.core.database.AppDatabase;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAllActivity_MembersInjector implements MembersInjector<ViewAllActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The database is the only dependency this injector adds beyond the loggers and preferences. Its
   * provider is read once per injectMembers call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public ViewAllActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ViewAllActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ViewAllActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ViewAllActivity instance) {
    // The fields are assigned in the order loggers, preferences, database. If any get() throws,
    // every field after it stays unset, so the database is the most likely to be missing after a
    // failure.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Assigns the field directly, so it can also be called without a provider.
   */
  public static void injectAppPreferences(ViewAllActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Writes the database field directly, so callers can set it alone, for instance before any
   * provider is available.
   */
  public static void injectAppDatabase(ViewAllActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
