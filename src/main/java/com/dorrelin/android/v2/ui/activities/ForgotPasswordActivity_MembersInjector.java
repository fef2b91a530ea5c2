/*
 * Populates a ForgotPasswordActivity's dependency fields through Dagger. The constructor keeps
 * three Providers. injectMembers fetches one value from each and assigns it to the activity. The
 * two logger fields are delegated to LocaleAwareCompatActivity_MembersInjector, and appPreferences
 * is written by this class. The order is loggers first, preferences last.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Warning suppression for unchecked, raw-type and Kotlin internal usage. It does not change
 * behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  // Source of the AppPreferences value. It is queried once per injectMembers call.
  private final Provider<AppPreferences> appPreferencesProvider;

  // Only assigns the three providers to final fields.
  public ForgotPasswordActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Static factory returning a new injector, equivalent to the public constructor.
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ForgotPasswordActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  // Each call re-queries all three providers. If one throws, the fields after it stay unassigned.
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // Direct assignment, which relies on ForgotPasswordActivity.appPreferences being reachable from
  // this package. A null argument is written as is.
  public static void injectAppPreferences(ForgotPasswordActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
