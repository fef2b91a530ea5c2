package com.dorrelin.android.v2.ui.activities;

public interface UploadIDActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into an UploadIDActivity.
   */
  void injectUploadIDActivity(UploadIDActivity uploadIDActivity);
}
