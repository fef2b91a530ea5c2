/*
 * Fills a TabbyWebViewActivity's app preferences and event logger from two Dagger providers.
 * create and the constructor only store the providers. Each injectMembers call fetches a value
 * from both providers and hands it to the matching static setter, which assigns the activity field
 * directly. Because the setters are static and need no provider, a caller can also set either
 * field by hand.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabbyWebViewActivity_MembersInjector implements MembersInjector<TabbyWebViewActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  public TabbyWebViewActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
  }

  public static MembersInjector<TabbyWebViewActivity> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider) {
    return new TabbyWebViewActivity_MembersInjector(appPreferencesProvider, newFirebaseEventLoggerProvider);
  }

  @Override
  public void injectMembers(TabbyWebViewActivity instance) {
    // The order is preferences first, then logger. A provider that throws on get() leaves the
    // logger unset, because the logger is assigned afterwards.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
  }

  public static void injectAppPreferences(TabbyWebViewActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectNewFirebaseEventLogger(TabbyWebViewActivity instance,
      NewFireBaseEventLogger newFirebaseEventLogger) {
    instance.newFirebaseEventLogger = newFirebaseEventLogger;
  }
}
