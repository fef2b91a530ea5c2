package com.dorrelin.android.v2.ui.activities;

public interface ViewDisputeActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into a ViewDisputeActivity.
   */
  void injectViewDisputeActivity(ViewDisputeActivity viewDisputeActivity);
}
