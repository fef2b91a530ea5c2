/*
 * Gives an UploadIdAfterOrderActivity its app preferences, the only dependency handled here.
 * create wraps the one provider. Each injectMembers call fetches a value with get() and writes it
 * to the activity through the static setter.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadIdAfterOrderActivity_MembersInjector implements MembersInjector<UploadIdAfterOrderActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public UploadIdAfterOrderActivity_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<UploadIdAfterOrderActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new UploadIdAfterOrderActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(UploadIdAfterOrderActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(UploadIdAfterOrderActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
