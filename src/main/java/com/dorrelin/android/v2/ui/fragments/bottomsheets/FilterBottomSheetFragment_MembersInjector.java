/*
 * Injects preferences, an events logger and a second event logger into a FilterBottomSheetFragment
 * through Dagger's MembersInjector. The three providers are held in final fields set once at
 * construction. injectMembers pulls a value from each and passes it to the matching static setter,
 * which writes straight into the fragment's field.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterBottomSheetFragment_MembersInjector implements MembersInjector<FilterBottomSheetFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  /**
   * The parameter order here is preferences first, then the two loggers, unlike
   * BuyBackOrderCancelBottomSheet's injector. create must keep this same order.
   */
  public FilterBottomSheetFragment_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
  }

  public static MembersInjector<FilterBottomSheetFragment> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider) {
    return new FilterBottomSheetFragment_MembersInjector(appPreferencesProvider, cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider);
  }

  @Override
  public void injectMembers(FilterBottomSheetFragment instance) {
    // Assignments run in declaration order. If a provider throws, fields already set stay set, and
    // those after it keep their prior values.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
  }

  public static void injectAppPreferences(FilterBottomSheetFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Being static, this can be called alone with a ready logger, bypassing the providers.
   */
  public static void injectCartlowEventsLogger(FilterBottomSheetFragment instance,
      CartlowEventsLogger cartlowEventsLogger) {
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }

  /**
   * Overwrites the field unconditionally, including with null.
   */
  public static void injectNewFireBaseEventLogger(FilterBottomSheetFragment instance,
      NewFireBaseEventLogger newFireBaseEventLogger) {
    instance.newFireBaseEventLogger = newFireBaseEventLogger;
  }
}
