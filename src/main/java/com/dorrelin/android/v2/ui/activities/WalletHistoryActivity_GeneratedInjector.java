package com.dorrelin.android.v2.ui.activities;

public interface WalletHistoryActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into a WalletHistoryActivity.
   */
  void injectWalletHistoryActivity(WalletHistoryActivity walletHistoryActivity);
}
