/*
 * Injects three dependencies into a PaymentActivity for Dagger. The constructor saves a Provider
 * for each: the cartlow logger, the Firebase logger and AppPreferences. injectMembers calls every
 * Provider's get() once, in that order. It writes the logger fields through
 * LocaleAwareCompatActivity_MembersInjector's static methods and appPreferences through the local
 * setter.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public PaymentActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Returns a new injector typed as MembersInjector, with the same Providers as the constructor.
    return new PaymentActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // All three values are fetched again on every call; results are passed along without any null
    // check.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Writes appPreferences directly, so it works with a supplied object and no Provider; a null
   * instance throws NullPointerException.
   */
  public static void injectAppPreferences(PaymentActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
