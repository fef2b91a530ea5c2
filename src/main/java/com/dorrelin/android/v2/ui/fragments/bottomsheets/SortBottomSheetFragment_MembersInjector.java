/*
 * Sets the two event-logger fields of a SortBottomSheetFragment; no preferences are injected here.
 * Both providers are fixed at construction. injectMembers queries each once and hands the results
 * to static setters that assign the fields.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortBottomSheetFragment_MembersInjector implements MembersInjector<SortBottomSheetFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  /**
   * The field and setter use the spelling newFirebaseEventLogger with a lower-case b, so the
   * fragment's field must carry exactly that name.
   */
  private final Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider;

  public SortBottomSheetFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider) {
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFirebaseEventLoggerProvider = newFirebaseEventLoggerProvider;
  }

  public static MembersInjector<SortBottomSheetFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFirebaseEventLoggerProvider) {
    return new SortBottomSheetFragment_MembersInjector(cartlowEventsLoggerProvider, newFirebaseEventLoggerProvider);
  }

  @Override
  public void injectMembers(SortBottomSheetFragment instance) {
    // The first logger is set before the second. If the first provider throws, the second field is
    // left as it was.
    injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    injectNewFirebaseEventLogger(instance, newFirebaseEventLoggerProvider.get());
  }

  public static void injectCartlowEventsLogger(SortBottomSheetFragment instance,
      CartlowEventsLogger cartlowEventsLogger) {
    instance.cartlowEventsLogger = cartlowEventsLogger;
  }

  /**
   * Assigns whatever is passed, null included, replacing any earlier value.
   */
  public static void injectNewFirebaseEventLogger(SortBottomSheetFragment instance,
      NewFireBaseEventLogger newFirebaseEventLogger) {
    instance.newFirebaseEventLogger = newFirebaseEventLogger;
  }
}
