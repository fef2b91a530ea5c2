/*
 * Injects four dependencies into a CategoriesFragment. Construction only stores the providers, and
 * each injectMembers call asks every provider once and writes the results, so a second call
 * overwrites the fields with new provider results. The logger fields go through
 * BaseFragment_MembersInjector helpers first. The fragment's own preferences and database fields
 * are then set by the static methods here, which also serve callers that already hold the values.
 */
package com.dorrelin.android.v2.ui.fragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.base.BaseFragment_MembersInjector;
import com.dorrelin.android.v2.core.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CategoriesFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider) {
    // The providers are kept without null checks, so a null one throws NullPointerException at the
    // first injection.
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider) {
    // The argument order mirrors the constructor, and swapping two providers does not compile
    // because their types differ.
    return new CategoriesFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appPreferencesProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // Inherited fields are set before this class's own fields; an exception from a get leaves the
    // remaining fields unassigned.
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectAppPreferences(CategoriesFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAppDatabase(CategoriesFragment instance, AppDatabase appDatabase) {
    // This is a direct write, so appDatabase must be visible from this package, and a null
    // instance throws NullPointerException.
    instance.appDatabase = appDatabase;
  }
}
