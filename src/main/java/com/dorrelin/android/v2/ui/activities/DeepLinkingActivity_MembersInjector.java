/*
 * Supplies a DeepLinkingActivity with its loggers and preferences through Dagger. The constructor
 * stores three Providers. Each injectMembers call asks every provider for a value once and writes
 * it into the activity. The logger fields go through LocaleAwareCompatActivity_MembersInjector,
 * and appPreferences is assigned by this class's own static method.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Compile-time warning suppression only, covering unchecked, raw-type and Kotlin internal-access
 * warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  // Provider of the AppPreferences value that injectMembers reads on each call.
  private final Provider<AppPreferences> appPreferencesProvider;

  // Saves the three providers and resolves nothing yet.
  public DeepLinkingActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Static creation method, identical in effect to calling the constructor.
  public static MembersInjector<DeepLinkingActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DeepLinkingActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  // The loggers are set before appPreferences. An exception from any get() leaves the later fields
  // unset.
  @Override
  public void injectMembers(DeepLinkingActivity instance) {
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // Plain assignment to DeepLinkingActivity.appPreferences, which needs package access. A null
  // value is stored unchanged.
  public static void injectAppPreferences(DeepLinkingActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
