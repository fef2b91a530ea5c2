/*
 * Declares the injection method a Dagger component implements for ContactUsActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
