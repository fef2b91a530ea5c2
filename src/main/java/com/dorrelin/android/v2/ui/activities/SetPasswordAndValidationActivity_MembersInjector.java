/*
 * Sets the two logger fields and the preferences field of a SetPasswordAndValidationActivity. The
 * constructor just keeps three providers, and values are pulled from them only inside
 * injectMembers, one get() per provider per call. The logger fields sit on the locale-aware base
 * activity and are assigned through its static injectors, while the preferences field is assigned
 * through the static method below, which callers may also invoke directly to set just that one
 * field.
 */
package com.dorrelin.android.v2.ui.activities;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordAndValidationActivity_MembersInjector implements MembersInjector<SetPasswordAndValidationActivity> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SetPasswordAndValidationActivity_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SetPasswordAndValidationActivity> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // This factory simply wraps the constructor, with the same parameter order.
    return new SetPasswordAndValidationActivity_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SetPasswordAndValidationActivity instance) {
    // Base-class fields are assigned before the activity's own field, and a provider that throws
    // stops the later assignments.
    LocaleAwareCompatActivity_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    LocaleAwareCompatActivity_MembersInjector.injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(SetPasswordAndValidationActivity instance,
      AppPreferences appPreferences) {
    // The field is written without checks, so whatever the provider gave, null included, is kept.
    instance.appPreferences = appPreferences;
  }
}
