/*
 * Injects the one preferences dependency into a DeactivateAccBottomFragment. The stored provider
 * is queried once per injectMembers call. Its value goes to the static setter, which assigns the
 * field directly and overwrites any earlier value.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

import com.dorrelin.android.v2.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeactivateAccBottomFragment_MembersInjector implements MembersInjector<DeactivateAccBottomFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public DeactivateAccBottomFragment_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<DeactivateAccBottomFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new DeactivateAccBottomFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(DeactivateAccBottomFragment instance) {
    // Each call draws a new value from the provider, so repeated injection replaces the field.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Null is stored as given; nothing checks the argument.
   */
  public static void injectAppPreferences(DeactivateAccBottomFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
