/*
 * Injects appPreferences and the Firebase event logger into a FramesPaymentActivity for Dagger.
 * Unlike the other injectors here, both fields are written by this class's own static methods,
 * with no LocaleAwareCompatActivity_MembersInjector helper and no CartlowEventsLogger provider.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Compile-time suppression of unchecked, raw-type and Kotlin internal warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FramesPaymentActivity_MembersInjector implements MembersInjector<FramesPaymentActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  // The parameter order is preferences first, then logger, which differs from the sibling
  // injectors.
  public FramesPaymentActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
  }

  public static MembersInjector<FramesPaymentActivity> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider) {
    return new FramesPaymentActivity_MembersInjector(appPreferencesProvider, newFirebaseEventLoggerProvider);
  }

  // Preferences are written before the logger. Each provider's get() runs once per call.
  @Override
  public void injectMembers(FramesPaymentActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
  }

  // A plain field write, so a null instance throws NullPointerException.
  public static void injectAppPreferences(FramesPaymentActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  // Writes the activity's newFirebaseEventLogger field directly, so that field must not be
  // private.
  public static void injectNewFirebaseEventLogger(FramesPaymentActivity instance,
      NewFireBaseEventLogger newFirebaseEventLogger) {
    instance.newFirebaseEventLogger = newFirebaseEventLogger;
  }
}
