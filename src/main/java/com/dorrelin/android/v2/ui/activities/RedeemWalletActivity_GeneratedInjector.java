/*
 * Declares the single method that injects a RedeemWalletActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface RedeemWalletActivity_GeneratedInjector {
  void injectRedeemWalletActivity(RedeemWalletActivity redeemWalletActivity);
}
