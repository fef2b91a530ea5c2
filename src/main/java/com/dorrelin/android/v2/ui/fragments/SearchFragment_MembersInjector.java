/*
 * Fills a SearchFragment's dependencies through Dagger's MembersInjector. Four Providers are
 * stored at construction, and injectMembers pulls one value from each and writes it into the
 * fragment. The two logger fields are set through BaseFragment_MembersInjector's static setters,
 * and the database and preferences fields through this class's own setters. No provider is touched
 * until injectMembers runs.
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
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // The order is events logger, Firebase logger, database, preferences. Create passes its
  // arguments through unchanged, so callers must supply them in this order.
  public SearchFragment_MembersInjector(Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new SearchFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appDatabaseProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Base-class fields are written first, then the fragment's own. A provider that throws stops
    // every write after it, while earlier fields stay assigned.
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // This setter is static, so an existing fragment can have the field set without building the
  // injector. There is no null check, so null leaves the field null.
  public static void injectAppDatabase(SearchFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectAppPreferences(SearchFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
