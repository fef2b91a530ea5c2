/*
 * Injects logger and preference dependencies into an InstallmentsActivity for Dagger. The
 * constructor keeps three Providers. injectMembers then asks each for a value once and assigns it:
 * the loggers through LocaleAwareCompatActivity_MembersInjector's static helpers, and
 * appPreferences through this class's injectAppPreferences. The instance is modified in place and
 * nothing is returned.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Suppresses unchecked, raw-type and Kotlin internal warnings during compilation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstallmentsActivity_MembersInjector implements MembersInjector<InstallmentsActivity> {
  // Holds a Provider so the logger is obtained at injection time.
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // Only saves the providers. Nothing is resolved until injectMembers.
  public InstallmentsActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Static factory equivalent to the constructor, with identical parameter order.
  public static MembersInjector<InstallmentsActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new InstallmentsActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  // Three get() calls in order, loggers before preferences. A failure in one skips the later
  // writes.
  @Override
  public void injectMembers(InstallmentsActivity instance) {
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // Writes InstallmentsActivity.appPreferences directly, which requires package access. A null
  // instance throws NullPointerException.
  public static void injectAppPreferences(InstallmentsActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
