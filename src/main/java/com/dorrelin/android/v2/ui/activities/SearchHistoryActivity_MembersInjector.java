/*
 * Supplies a SearchHistoryActivity with two loggers, a database handle and a preferences object.
 * All four providers are captured in the constructor and are read only when injectMembers runs,
 * once each per call. The loggers land in fields inherited from the locale-aware base activity
 * through that base's static injectors, while the database and preferences fields are set through
 * the two static methods of this class. Those static methods can also be called on their own to
 * set one field without touching the rest.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.core.database.AppDatabase;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryActivity_MembersInjector implements MembersInjector<SearchHistoryActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SearchHistoryActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SearchHistoryActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    // The parameters follow the same order as the constructor's: the two loggers, then the
    // database, then the preferences.
    return new SearchHistoryActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appDatabaseProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchHistoryActivity instance) {
    // Inherited logger fields are written first, then the database, then the preferences, each
    // from a fresh get() on its provider.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppDatabase(SearchHistoryActivity instance, AppDatabase appDatabase) {
    // This assigns the field directly, so it must not be private; the value is stored without a
    // null check.
    instance.appDatabase = appDatabase;
  }

  public static void injectAppPreferences(SearchHistoryActivity instance,
      AppPreferences appPreferences) {
    // This is a plain assignment to the activity's preferences field, stored without validation.
    instance.appPreferences = appPreferences;
  }
}
