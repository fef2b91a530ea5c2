/*
 * Sets the dependency fields of a LoginValidationActivity under Dagger's MembersInjector
 * interface. The constructor stores Providers for the two loggers and the preferences.
 * injectMembers asks each Provider for an object in a fixed order. It passes the loggers to
 * LocaleAwareCompatActivity_MembersInjector's setters and assigns appPreferences through the local
 * static setter.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginValidationActivity_MembersInjector implements MembersInjector<LoginValidationActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public LoginValidationActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<LoginValidationActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Same result as calling the constructor, returned as a MembersInjector so callers depend only
    // on the interface.
    return new LoginValidationActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginValidationActivity instance) {
    // Order is cartlow logger, Firebase logger, then preferences; whatever each get() returns,
    // null included, is passed on unchecked.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Usable on its own to assign appPreferences with no Provider involved; the field must not be
   * private for this write to compile.
   */
  public static void injectAppPreferences(LoginValidationActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
