package com.dorrelin.android.v2.ui.activities;

public interface ViewAllMessagesActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into a ViewAllMessagesActivity.
   */
  void injectViewAllMessagesActivity(ViewAllMessagesActivity viewAllMessagesActivity);
}
