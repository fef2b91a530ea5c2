/*
 * Populates the injected fields of a BuyBackOrderConfirmationFragment from three providers. Both
 * analytics loggers are handed to BaseFragment_MembersInjector, which owns the base-fragment
 * fields, and AppPreferences is assigned through the static injectAppPreferences. The injector
 * holds only the providers, so one instance can inject many fragments, each receiving whatever the
 * providers return at that moment.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BuyBackOrderConfirmationFragment_MembersInjector implements MembersInjector<BuyBackOrderConfirmationFragment> {
  // Each provider field is final and is queried anew on every injectMembers call.
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // Stores the providers as given; a null one is not rejected here and would fail only when
  // injectMembers calls get.
  public BuyBackOrderConfirmationFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<BuyBackOrderConfirmationFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new BuyBackOrderConfirmationFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appPreferencesProvider);
  }

  // Fills the base logger fields first and appPreferences last; an exception from any get leaves
  // the later fields at their previous values.
  @Override
  public void injectMembers(BuyBackOrderConfirmationFragment instance) {
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // Public and static so a caller can set just this field; the value, null included, is assigned
  // as is.
  public static void injectAppPreferences(BuyBackOrderConfirmationFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
