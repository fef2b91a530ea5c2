/*
 * Injects four dependencies into a CartFragment. The providers are kept as given and consulted
 * only inside injectMembers, which calls get once on each and assigns the result, so calling it
 * again replaces the fields with fresh provider results. The two loggers are handed to
 * BaseFragment_MembersInjector helpers. The preferences and database fields use the static setters
 * below, which can also be called on their own without an injector.
 */
package com.dorrelin.android.v2.ui.fragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.base.BaseFragment_MembersInjector;
import com.dorrelin.android.v2.core.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CartFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider) {
    // There are no null checks, so a null provider fails only when injectMembers calls get.
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider) {
    // Uses the same argument order as the constructor; because the provider types differ, a
    // swapped argument is a compile error.
    return new CartFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appPreferencesProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Base-class fields come first, then CartFragment's own fields; if a get throws, the fields
    // after it stay unset.
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectAppPreferences(CartFragment instance, AppPreferences appPreferences) {
    // Assigns directly, so appPreferences cannot be private, and a null instance throws
    // NullPointerException.
    instance.appPreferences = appPreferences;
  }

  public static void injectAppDatabase(CartFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
