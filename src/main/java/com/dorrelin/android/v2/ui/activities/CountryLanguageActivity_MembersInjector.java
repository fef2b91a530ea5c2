/*
 * Fills the dependency fields of a CountryLanguageActivity for Dagger. Four Providers are captured
 * at construction. Each injectMembers call pulls one value from each of them and writes it into
 * the activity: first the two loggers through the LocaleAwareCompatActivity_MembersInjector
 * helpers, then appPreferences and appDatabase directly. The activity is changed in place and
 * nothing is returned.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.core.database.AppDatabase;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin internal-visibility warnings for the class body and has
 * no runtime effect.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CountryLanguageActivity_MembersInjector implements MembersInjector<CountryLanguageActivity> {
  // The Provider itself is kept rather than its value, so get() is called again on every
  // injectMembers call.
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  // Only stores the four providers. No dependency is resolved until injectMembers runs.
  public CountryLanguageActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // A static factory equivalent to the constructor, taking arguments in the same order and
  // returning the MembersInjector interface type.
  public static MembersInjector<CountryLanguageActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new CountryLanguageActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider, appDatabaseProvider);
  }

  // The two logger fields are written through LocaleAwareCompatActivity_MembersInjector before
  // this class writes appPreferences and appDatabase, and each provider's get() runs exactly once
  // per call.
  @Override
  public void injectMembers(CountryLanguageActivity instance) {
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  // A direct field write, so CountryLanguageActivity.appPreferences must stay visible from this
  // package, and a null instance throws NullPointerException.
  public static void injectAppPreferences(CountryLanguageActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  // Stores appDatabase as given, with no null check.
  public static void injectAppDatabase(CountryLanguageActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
