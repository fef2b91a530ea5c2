package com.dorrelin.android.v2.ui.activities;

public interface ViewAllActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into a ViewAllActivity.
   */
  void injectViewAllActivity(ViewAllActivity viewAllActivity);
}
