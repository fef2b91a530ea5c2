/*
 * Fills a HelpContentActivity's logger and preference fields through Dagger. The three Providers
 * are saved at construction. Each injectMembers call invokes get() on all of them once. The two
 * loggers are routed through the LocaleAwareCompatActivity_MembersInjector helpers, while
 * appPreferences is set by the static method at the end of this class.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Warning suppression only, with no runtime effect.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpContentActivity_MembersInjector implements MembersInjector<HelpContentActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  // Preferences provider, read once for every injectMembers call.
  private final Provider<AppPreferences> appPreferencesProvider;

  // Assigns the three providers to fields. No values are fetched here.
  public HelpContentActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Static factory returning an injector built from the given providers in constructor order.
  public static MembersInjector<HelpContentActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new HelpContentActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  // The loggers are written before appPreferences, and the activity is mutated in place. An
  // exception in any get() leaves the later fields unset.
  @Override
  public void injectMembers(HelpContentActivity instance) {
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // Direct field assignment. appPreferences must not be private, and a null value is stored
  // without checks.
  public static void injectAppPreferences(HelpContentActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
