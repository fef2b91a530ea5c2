/*
 * Fills three fields of a ContactSellerBottomFragment as a Dagger MembersInjector. Unlike the
 * order-list injectors, it sets every field through its own static helpers rather than a
 * base-class injector. Each injectMembers call reads each provider once, in the order
 * cartlowEventsLogger, appPreferences, newFireBaseEventLogger, and the helpers can also be called
 * alone by code that already holds the values.
 */
package com.dorrelin.android.v2.ui.fragments.orderdetailfragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSellerBottomFragment_MembersInjector implements MembersInjector<ContactSellerBottomFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  /**
   * The parameter order here and in create differs from the order-list injectors, so callers must
   * pass AppPreferences second.
   */
  public ContactSellerBottomFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
  }

  public static MembersInjector<ContactSellerBottomFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    return new ContactSellerBottomFragment_MembersInjector(cartlowEventsLoggerProvider, appPreferencesProvider, newFireBaseEventLoggerProvider);
  }

  @Override
  public void injectMembers(ContactSellerBottomFragment instance) {
    // A null instance throws NullPointerException here, but only after
    // cartlowEventsLoggerProvider.get() has run.
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
  }

  /**
   * Each helper stores the given value as is, null included; the target fields must be non-private
   * for this package to reach them.
   */
  public static void injectCartlowEventsLogger(ContactSellerBottomFragment instance,
      CartlowEventsLogger cartlowEventsLogger) {
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }

  public static void injectAppPreferences(ContactSellerBottomFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectNewFireBaseEventLogger(ContactSellerBottomFragment instance,
      NewFireBaseEventLogger newFireBaseEventLogger) {
    instance.newFireBaseEventLogger = newFireBaseEventLogger;
  }
}
