/*
 * Fills the dependency fields of a PushNotificationsActivity once the activity object exists. The
 * constructor only stores three providers, and each provider is asked for its value only when
 * injectMembers runs, so every injection call fetches from them again. The two logger fields
 * belong to the locale-aware base activity and are set through that base class's static injector
 * methods. The preferences field is set through this class's own static method.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationsActivity_MembersInjector implements MembersInjector<PushNotificationsActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public PushNotificationsActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<PushNotificationsActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // The static factory does nothing but call the constructor, so the two can be used
    // interchangeably.
    return new PushNotificationsActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(PushNotificationsActivity instance) {
    // The base-class logger fields are filled before the activity's own preferences field; each
    // provider's get() is called exactly once per injectMembers call.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(PushNotificationsActivity instance,
      AppPreferences appPreferences) {
    // This is a plain field write, so the field must not be private for this same-package class to
    // reach it; a null argument is stored as is.
    instance.appPreferences = appPreferences;
  }
}
