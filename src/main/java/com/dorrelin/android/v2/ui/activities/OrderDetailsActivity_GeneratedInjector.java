/*
 * Declares one method that injects dependencies into an OrderDetailsActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface OrderDetailsActivity_GeneratedInjector {
  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
