/*
 * Fills two fields of an OrderCancelBottomSheet as a Dagger MembersInjector, with no
 * NewFireBaseEventLogger involved. Each injectMembers call reads both providers once, logger
 * first, and stores the results through the static helpers, which other code may also call
 * directly.
 */
package com.dorrelin.android.v2.ui.fragments.orderdetailfragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelBottomSheet_MembersInjector implements MembersInjector<OrderCancelBottomSheet> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Stores the providers only; values are fetched later, in injectMembers.
   */
  public OrderCancelBottomSheet_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<OrderCancelBottomSheet> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new OrderCancelBottomSheet_MembersInjector(cartlowEventsLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(OrderCancelBottomSheet instance) {
    // A null instance throws NullPointerException here, after cartlowEventsLoggerProvider.get()
    // has already run.
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Stores the value as is, null included; cartlowEventsLogger must be non-private for this
   * package to assign it.
   */
  public static void injectCartlowEventsLogger(OrderCancelBottomSheet instance,
      CartlowEventsLogger cartlowEventsLogger) {
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }

  public static void injectAppPreferences(OrderCancelBottomSheet instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
