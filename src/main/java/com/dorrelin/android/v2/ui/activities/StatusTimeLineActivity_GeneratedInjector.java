package com.dorrelin.android.v2.ui.activities;

public interface StatusTimeLineActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into a StatusTimeLineActivity.
   */
  void injectStatusTimeLineActivity(StatusTimeLineActivity statusTimeLineActivity);
}
