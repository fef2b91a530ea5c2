package com.dorrelin.android.v2.ui.activities;

/**
 * Declares a single injection entry point taking an AddPickupAddressActivity instance.
 */
public interface AddPickupAddressActivity_GeneratedInjector {
  void injectAddPickupAddressActivity(AddPickupAddressActivity addPickupAddressActivity);
}
