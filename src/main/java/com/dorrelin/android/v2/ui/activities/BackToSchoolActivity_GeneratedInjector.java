/*
 * Declares the injection method a Dagger component implements for BackToSchoolActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface BackToSchoolActivity_GeneratedInjector {
  void injectBackToSchoolActivity(BackToSchoolActivity backToSchoolActivity);
}
