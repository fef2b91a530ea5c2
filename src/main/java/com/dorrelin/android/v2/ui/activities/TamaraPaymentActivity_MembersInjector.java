/*
 * Sets a TamaraPaymentActivity's app preferences and event logger from Dagger providers. The
 * constructor, called directly or through create, keeps the two providers. injectMembers calls
 * get() on each provider and routes the result to a static setter that assigns the activity's
 * field. The static setters work without any provider, so either field can also be assigned on its
 * own.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TamaraPaymentActivity_MembersInjector implements MembersInjector<TamaraPaymentActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  public TamaraPaymentActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
  }

  public static MembersInjector<TamaraPaymentActivity> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider) {
    return new TamaraPaymentActivity_MembersInjector(appPreferencesProvider, newFirebaseEventLoggerProvider);
  }

  @Override
  public void injectMembers(TamaraPaymentActivity instance) {
    // Preferences are injected before the logger. If the first provider's get() throws, the logger
    // field keeps its previous value.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
  }

  public static void injectAppPreferences(TamaraPaymentActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectNewFirebaseEventLogger(TamaraPaymentActivity instance,
      NewFireBaseEventLogger newFirebaseEventLogger) {
    instance.newFirebaseEventLogger = newFirebaseEventLogger;
  }
}
