/*
 * Fills the injected fields of an OrderDeliveredFragment as a Dagger MembersInjector. Three
 * providers are stored at construction, and each injectMembers call asks every one of them for a
 * value exactly once, in a fixed order: both loggers go through BaseFragment_MembersInjector's
 * static helpers, then AppPreferences is assigned here.
 */
package com.dorrelin.android.v2.ui.fragments.myorderfragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDeliveredFragment_MembersInjector implements MembersInjector<OrderDeliveredFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Keeps providers rather than values, so nothing is fetched until injectMembers runs; no
   * argument is checked for null.
   */
  public OrderDeliveredFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<OrderDeliveredFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new OrderDeliveredFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(OrderDeliveredFragment instance) {
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    // The provided value, null included, is stored unchanged.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Static so code already holding an AppPreferences can set it without an injector;
   * appPreferences must be non-private for this package to assign it.
   */
  public static void injectAppPreferences(OrderDeliveredFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
