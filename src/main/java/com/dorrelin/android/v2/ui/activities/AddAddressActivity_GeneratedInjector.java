/*
 * Declares the injection method a Dagger component implements for AddAddressActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface AddAddressActivity_GeneratedInjector {
  void injectAddAddressActivity(AddAddressActivity addAddressActivity);
}
