/*
 * Injects logger and preference dependencies into a FollowingStoresActivity using Dagger. Three
 * Providers are stored at construction and left untouched until injectMembers. That method then
 * calls get() on each provider and writes the results into the activity: the two loggers through
 * the LocaleAwareCompatActivity_MembersInjector helpers, and appPreferences through
 * injectAppPreferences below.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Suppresses unchecked, raw-type and Kotlin internal warnings and has no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowingStoresActivity_MembersInjector implements MembersInjector<FollowingStoresActivity> {
  // Stored as a Provider so the logger is obtained lazily, at injection time.
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // Records the providers. Creating this object resolves no dependency.
  public FollowingStoresActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Static factory with the same parameters and order as the constructor.
  public static MembersInjector<FollowingStoresActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new FollowingStoresActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  // Three get() calls in a fixed order: cartlow logger, Firebase logger, then preferences. The
  // activity is mutated in place.
  @Override
  public void injectMembers(FollowingStoresActivity instance) {
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // Sets the field directly, so appPreferences must be non-private in FollowingStoresActivity. A
  // null instance throws NullPointerException.
  public static void injectAppPreferences(FollowingStoresActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
