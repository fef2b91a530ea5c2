/*
 * Declares the injection method a Dagger component implements for ChatActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
