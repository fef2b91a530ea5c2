/*
 * Sets a SecondaryHomeFragment's five dependencies through Dagger's MembersInjector. Providers are
 * captured at construction and asked for values only inside injectMembers. That method writes the
 * two logger fields through BaseFragment_MembersInjector, then preferences, database and home
 * repository through this class's static setters. Each setter is a bare field assignment that can
 * also be used without an injector instance.
 */
package com.dorrelin.android.v2.ui.fragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.base.BaseFragment_MembersInjector;
import com.dorrelin.android.v2.core.database.AppDatabase;
import com.dorrelin.android.v2.repositories.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecondaryHomeFragment_MembersInjector implements MembersInjector<SecondaryHomeFragment> {
  // Each Provider is held for the injector's lifetime and queried anew on every injectMembers
  // call, so whether fragments share a value depends on the provider.
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  // Here preferences precede the database, the reverse of the search injectors. Create forwards
  // all five arguments in this order, so callers must match it.
  public SecondaryHomeFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<SecondaryHomeFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new SecondaryHomeFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appPreferencesProvider, appDatabaseProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(SecondaryHomeFragment instance) {
    // The order is base-class loggers, then preferences, database and repository. A throwing
    // provider leaves later fields unset and earlier ones set.
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectAppPreferences(SecondaryHomeFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAppDatabase(SecondaryHomeFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  // There is no null check: whatever the caller passes, including null, becomes the fragment's
  // homeRepository.
  public static void injectHomeRepository(SecondaryHomeFragment instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
