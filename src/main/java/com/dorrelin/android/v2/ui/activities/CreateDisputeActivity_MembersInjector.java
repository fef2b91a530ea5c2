/*
 * Fills the dependency fields of a CreateDisputeActivity for Dagger. Three Providers are held from
 * construction. injectMembers reads each provider once and assigns the results: the two loggers go
 * through the LocaleAwareCompatActivity_MembersInjector helpers and appPreferences is set here.
 * The activity is modified in place.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Suppresses unchecked, raw-type and Kotlin internal warnings only at compile time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateDisputeActivity_MembersInjector implements MembersInjector<CreateDisputeActivity> {
  // Holds the provider rather than a logger instance, so the value is fetched afresh at each
  // injection.
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // Keeps the providers without calling them, so construction never triggers dependency creation.
  public CreateDisputeActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Static factory that matches the constructor argument for argument.
  public static MembersInjector<CreateDisputeActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new CreateDisputeActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  // Order is loggers first, then appPreferences. Each of the three get() calls happens once per
  // injection, and a failing provider stops the remaining writes.
  @Override
  public void injectMembers(CreateDisputeActivity instance) {
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // Writes straight into the field, which therefore must not be private. A null instance raises
  // NullPointerException.
  public static void injectAppPreferences(CreateDisputeActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
