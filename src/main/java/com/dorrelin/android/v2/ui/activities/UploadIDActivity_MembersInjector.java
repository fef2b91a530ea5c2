/*
 * Injects only app preferences into an UploadIDActivity. The single stored provider is asked for a
 * value on every injectMembers call, and the static setter writes it to the activity field.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadIDActivity_MembersInjector implements MembersInjector<UploadIDActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public UploadIDActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<UploadIDActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new UploadIDActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(UploadIDActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(UploadIDActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
