/*
 * Injects three dependencies into an OrderDetailsFragment. The constructor only keeps the
 * providers, and each injectMembers call asks each one once. The two loggers are passed to
 * BaseFragment_MembersInjector helpers, then this class's static setter assigns the preferences
 * field, so repeated calls replace all three with current provider results.
 */
package com.dorrelin.android.v2.ui.fragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public OrderDetailsFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // There are no null checks, so a null provider throws NullPointerException only once
    // injectMembers runs.
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Because the provider types differ, swapped arguments are a compile error.
    return new OrderDetailsFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Inherited fields come first; an exception from a get leaves the later fields unassigned.
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(OrderDetailsFragment instance,
      AppPreferences appPreferences) {
    // The direct field write requires appPreferences to be non-private, and a null instance throws
    // NullPointerException.
    instance.appPreferences = appPreferences;
  }
}
