/*
 * Fills an OTPActivity's injected fields under Dagger's MembersInjector contract. Three Providers
 * are stored at construction. Each is read once whenever injectMembers runs. The loggers are
 * written through LocaleAwareCompatActivity_MembersInjector's static setters, and the preferences
 * object goes into the field named appPrefrence.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPActivity_MembersInjector implements MembersInjector<OTPActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPrefrenceProvider;

  public OTPActivity_MembersInjector(Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPrefrenceProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPrefrenceProvider = appPrefrenceProvider;
  }

  public static MembersInjector<OTPActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPrefrenceProvider) {
    // Equivalent to the constructor, but the caller receives the MembersInjector interface type.
    return new OTPActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPrefrenceProvider);
  }

  @Override
  public void injectMembers(OTPActivity instance) {
    // The two loggers are assigned before appPrefrence; no null check is made on what the
    // Providers return.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPrefrence(instance, appPrefrenceProvider.get());
  }

  /**
   * Public static setter that bypasses the Provider; it needs appPrefrence to be accessible from
   * this package.
   */
  public static void injectAppPrefrence(OTPActivity instance, AppPreferences appPrefrence) {
    instance.appPrefrence = appPrefrence;
  }
}
