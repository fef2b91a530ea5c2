/*
 * Injects four dependencies into a WebViewActivity. The providers are only stored at construction
 * and are queried when injectMembers runs, one get per provider per call. The two loggers go
 * through the LocaleAwareCompatActivity_MembersInjector helpers. The static methods below then set
 * the activity's own database and preferences fields.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.core.database.AppDatabase;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public WebViewActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // There are no null checks here, so a null provider fails with NullPointerException only once
    // injectMembers calls get.
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    // Takes the database before the preferences, the reverse of the WishListActivity injector;
    // because the provider types differ, a swapped argument is a compile error rather than a
    // silent mix-up.
    return new WebViewActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appDatabaseProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Base-class logger fields are set before this class's own fields; if a get throws, the fields
    // after it stay unset.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * This is a plain field write, so appDatabase cannot be private, and a null instance throws
   * NullPointerException.
   */
  public static void injectAppDatabase(WebViewActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectAppPreferences(WebViewActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
