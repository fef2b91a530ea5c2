/*
 * Populates a LoginActivity's injected fields for Dagger. Three Providers are kept from
 * construction and read on every injectMembers call. The two logger objects are written through
 * LocaleAwareCompatActivity_MembersInjector's static helpers. The preferences object is written
 * directly into the activity's appPrefrence field.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPrefrenceProvider;

  public LoginActivity_MembersInjector(Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPrefrenceProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPrefrenceProvider = appPrefrenceProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPrefrenceProvider) {
    // Factory form of the constructor, exposing only the MembersInjector interface to callers.
    return new LoginActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPrefrenceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Loggers go first and appPrefrence last; each get() is invoked afresh on every injectMembers
    // call.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPrefrence(instance, appPrefrenceProvider.get());
  }

  /**
   * Direct field assignment, so appPrefrence on LoginActivity must be visible from this package; a
   * null instance throws NullPointerException.
   */
  public static void injectAppPrefrence(LoginActivity instance, AppPreferences appPrefrence) {
    instance.appPrefrence = appPrefrence;
  }
}
