/*
 * Declares one method that injects dependencies into a PushNotificationsActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface PushNotificationsActivity_GeneratedInjector {
  void injectPushNotificationsActivity(PushNotificationsActivity pushNotificationsActivity);
}
