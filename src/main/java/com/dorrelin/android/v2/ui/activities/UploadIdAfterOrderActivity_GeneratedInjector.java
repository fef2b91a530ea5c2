package com.dorrelin.android.v2.ui.activities;

public interface UploadIdAfterOrderActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into an UploadIdAfterOrderActivity.
   */
  void injectUploadIdAfterOrderActivity(UploadIdAfterOrderActivity uploadIdAfterOrderActivity);
}
