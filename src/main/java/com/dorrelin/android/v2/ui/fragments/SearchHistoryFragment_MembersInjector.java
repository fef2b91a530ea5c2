/*
 * Injects a SearchHistoryFragment's dependencies through Dagger's MembersInjector. The constructor
 * keeps four Providers. injectMembers pulls a value from each and assigns it to the fragment: the
 * two logger fields via BaseFragment_MembersInjector, and the database and preferences fields via
 * the static setters here. Values are fetched only when injectMembers runs, once per provider per
 * call.
 */
package com.dorrelin.android.v2.ui.fragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.base.BaseFragment_MembersInjector;
import com.dorrelin.android.v2.core.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // The argument order is events logger, Firebase logger, database, preferences, which is the same
  // order create forwards them in.
  public SearchHistoryFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new SearchHistoryFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appDatabaseProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // Logger fields on the base type go in before the fragment's own fields. If any get() throws,
    // the fields before it are already set and the rest are not.
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // This is a plain field write with no check. It can be called on its own to set the database on
  // an already built fragment.
  public static void injectAppDatabase(SearchHistoryFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectAppPreferences(SearchHistoryFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
