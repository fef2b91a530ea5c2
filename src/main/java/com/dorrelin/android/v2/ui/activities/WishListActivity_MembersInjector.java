/*
 * Injects four dependencies into a WishListActivity. The constructor and create only keep the
 * providers, and values are pulled when injectMembers runs, one get per provider each time.
 * Repeated calls therefore overwrite the fields with whatever the providers return at that moment.
 * The loggers are routed through LocaleAwareCompatActivity_MembersInjector helpers, while the
 * preferences and database go through the static setters here.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.core.database.AppDatabase;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListActivity_MembersInjector implements MembersInjector<WishListActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public WishListActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider) {
    // The providers are stored without null checks, so a null provider surfaces as
    // NullPointerException at the first injectMembers call.
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<WishListActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> appDatabaseProvider) {
    // Preferences come before the database here, the reverse of the WebViewActivity injector;
    // mismatched provider types are rejected at compile time.
    return new WishListActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(WishListActivity instance) {
    // Inherited logger fields are filled first, then this class's own fields; an exception from
    // any get leaves the later fields unassigned.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectAppPreferences(WishListActivity instance, AppPreferences appPreferences) {
    // The direct field access requires appPreferences to be non-private, and a null instance
    // throws NullPointerException.
    instance.appPreferences = appPreferences;
  }

  public static void injectAppDatabase(WishListActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
