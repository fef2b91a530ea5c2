/*
 * Injects three dependencies into a ProfileFragment. The providers are stored untouched and
 * queried only when injectMembers runs, one get each per call. The logger values go through
 * BaseFragment_MembersInjector helpers before the static setter here writes the preferences field,
 * which callers may also invoke directly with a value they already hold.
 */
package com.dorrelin.android.v2.ui.fragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ProfileFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // The providers are stored without null checks, so a null provider surfaces only at the first
    // injection.
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Because the provider types differ, a swapped argument does not compile.
    return new ProfileFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Base-class fields are set before this class's own field; if a get throws, the later fields
    // stay unset.
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(ProfileFragment instance, AppPreferences appPreferences) {
    // This is a plain field write, so appPreferences cannot be private, and a null instance throws
    // NullPointerException.
    instance.appPreferences = appPreferences;
  }
}
