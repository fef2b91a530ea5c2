/*
 * Declares the injection method a Dagger component implements for AddAddressMapActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface AddAddressMapActivity_GeneratedInjector {
  void injectAddAddressMapActivity(AddAddressMapActivity addAddressMapActivity);
}
