/*
 * Declares one method that injects dependencies into an OrderSuccessfullActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface OrderSuccessfullActivity_GeneratedInjector {
  void injectOrderSuccessfullActivity(OrderSuccessfullActivity orderSuccessfullActivity);
}
