/*
 * Fills the injected fields of a StoreProductFragment from three providers that are fixed at
 * construction. injectMembers takes one value from each provider. It hands the two logger values
 * to BaseFragment_MembersInjector's static setters, then writes the preferences value through this
 * class's own injectAppPreferences. The base-class logger fields are therefore set before the
 * fragment's own appPreferences field.
 */
package com.dorrelin.android.v2.ui.fragments.storefragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreProductFragment_MembersInjector implements MembersInjector<StoreProductFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public StoreProductFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Static alternative to the constructor that returns the new injector typed only as the
   * MembersInjector interface.
   */
  public static MembersInjector<StoreProductFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new StoreProductFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(StoreProductFragment instance) {
    // Values are requested from the providers on every injectMembers call and are not cached in
    // this class.
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Sets only appPreferences and leaves the logger fields alone. It works because the field is
   * reachable from this package.
   */
  public static void injectAppPreferences(StoreProductFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
