/*
 * Fills a WishListFragment's four dependencies through Dagger's MembersInjector. Providers are
 * stored at construction and asked for values only inside injectMembers. That method writes the
 * two logger fields through BaseFragment_MembersInjector's static setters, then preferences and
 * database through this class's own setters. Each setter is a plain field assignment callable
 * without an injector instance.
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
public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  // Preferences come before the database here, as in the secondary home injector. Create forwards
  // all four arguments in this same order.
  public WishListFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<WishListFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new WishListFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appPreferencesProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(WishListFragment instance) {
    // Base-class loggers are written first, then preferences, then database. If any get() throws,
    // the earlier fields remain set and the later ones stay unassigned.
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectAppPreferences(WishListFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  // There is no null check: the passed value, null included, becomes the fragment's appDatabase.
  public static void injectAppDatabase(WishListFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
