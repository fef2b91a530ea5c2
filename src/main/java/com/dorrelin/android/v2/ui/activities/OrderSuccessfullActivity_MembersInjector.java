/*
 * Populates the injected fields of an OrderSuccessfullActivity under Dagger's MembersInjector
 * interface. Providers for two loggers and AppPreferences are kept from the constructor. On each
 * injectMembers call every Provider is asked once for its object. The loggers pass through
 * LocaleAwareCompatActivity_MembersInjector, and the preferences are assigned through the setter
 * at the end of this class.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSuccessfullActivity_MembersInjector implements MembersInjector<OrderSuccessfullActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public OrderSuccessfullActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<OrderSuccessfullActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Creates the injector exactly as the constructor does, exposing it only through the
    // MembersInjector interface.
    return new OrderSuccessfullActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(OrderSuccessfullActivity instance) {
    // Loggers are written before appPreferences, so both are set by the time the preferences
    // assignment happens.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Public and static, allowing appPreferences to be set without any Provider; the field must be
   * non-private in the activity.
   */
  public static void injectAppPreferences(OrderSuccessfullActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
