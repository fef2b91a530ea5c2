/*
 * Declares the injection method a Dagger component implements for AddNewAddressActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface AddNewAddressActivity_GeneratedInjector {
  void injectAddNewAddressActivity(AddNewAddressActivity addNewAddressActivity);
}
