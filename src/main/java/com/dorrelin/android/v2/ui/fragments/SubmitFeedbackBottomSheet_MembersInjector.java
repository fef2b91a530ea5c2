/*
 * Implements Dagger's MembersInjector for SubmitFeedbackBottomSheet with one dependency.
 * injectMembers takes a value from the stored preferences Provider and assigns it to the sheet's
 * appPreferences field. No base-class setters are called, so only that field is written.
 */
package com.dorrelin.android.v2.ui.fragments;

import com.dorrelin.android.v2.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubmitFeedbackBottomSheet_MembersInjector implements MembersInjector<SubmitFeedbackBottomSheet> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SubmitFeedbackBottomSheet_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SubmitFeedbackBottomSheet> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SubmitFeedbackBottomSheet_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(SubmitFeedbackBottomSheet instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // This setter is static, so the field can be set on an existing sheet without constructing the
  // injector. Null passes through unchecked.
  public static void injectAppPreferences(SubmitFeedbackBottomSheet instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
