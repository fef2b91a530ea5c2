package com.dorrelin.android.v2.ui.activities;

public interface TamaraPaymentActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into a TamaraPaymentActivity.
   */
  void injectTamaraPaymentActivity(TamaraPaymentActivity tamaraPaymentActivity);
}
