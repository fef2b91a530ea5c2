/*
 * Fills the two event logger fields of an existing LocaleAwareCompatActivity, because Android
 * creates activities itself rather than through an injected constructor. create captures one
 * provider per field. injectMembers takes one value from each provider and hands it to a static
 * inject method, which writes the field directly. For that to work, both fields must be visible to
 * this class in the same package.
 */
package com.dorrelin.android.v2.viewutils.localehelper;

import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleAwareCompatActivity_MembersInjector implements MembersInjector<LocaleAwareCompatActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  public LocaleAwareCompatActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
  }

  public static MembersInjector<LocaleAwareCompatActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider) {
    return new LocaleAwareCompatActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider);
  }

  @Override
  public void injectMembers(LocaleAwareCompatActivity instance) {
    // The two assignments do not depend on each other. Each injectMembers call draws fresh values
    // from both providers and overwrites whatever the fields held before.
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
  }

  public static void injectCartlowEventsLogger(LocaleAwareCompatActivity instance,
      CartlowEventsLogger cartlowEventsLogger) {
    // This is a plain field write with no null check, so a provider that returns null leaves the
    // field null.
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }

  public static void injectNewFirebaseEventLogger(LocaleAwareCompatActivity instance,
      NewFireBaseEventLogger newFirebaseEventLogger) {
    instance.newFirebaseEventLogger = newFirebaseEventLogger;
  }
}
