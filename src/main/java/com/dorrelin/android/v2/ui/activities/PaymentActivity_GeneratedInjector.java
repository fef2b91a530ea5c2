/*
 * Declares one method that injects dependencies into a PaymentActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
