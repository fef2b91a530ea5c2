/*
 * Implements Dagger's MembersInjector for ReviewCancelBottomSheet. The constructor keeps one
 * Provider per dependency, and injectMembers asks each Provider for a value and assigns it
 * straight into the sheet's fields. The static setters do the individual writes, so they can fill
 * a sheet without an instance of this class. Values are fetched when injection runs, not at
 * construction.
 */
package com.dorrelin.android.v2.ui.fragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewCancelBottomSheet_MembersInjector implements MembersInjector<ReviewCancelBottomSheet> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  // Preferences come before the events logger, and create forwards its arguments in this same
  // order.
  public ReviewCancelBottomSheet_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
  }

  public static MembersInjector<ReviewCancelBottomSheet> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider) {
    return new ReviewCancelBottomSheet_MembersInjector(appPreferencesProvider, cartlowEventsLoggerProvider);
  }

  @Override
  public void injectMembers(ReviewCancelBottomSheet instance) {
    // Each provider's get() runs once per call, preferences first. If the logger provider then
    // throws, appPreferences is already set on the instance.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
  }

  // This is a bare field write with no null check, so a null argument leaves the field null.
  public static void injectAppPreferences(ReviewCancelBottomSheet instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectCartlowEventsLogger(ReviewCancelBottomSheet instance,
      CartlowEventsLogger cartlowEventsLogger) {
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }
}
