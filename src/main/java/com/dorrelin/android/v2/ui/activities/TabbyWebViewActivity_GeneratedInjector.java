package com.dorrelin.android.v2.ui.activities;

public interface TabbyWebViewActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into a TabbyWebViewActivity.
   */
  void injectTabbyWebViewActivity(TabbyWebViewActivity tabbyWebViewActivity);
}
