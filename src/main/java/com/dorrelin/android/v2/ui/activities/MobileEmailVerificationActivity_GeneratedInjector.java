/*
 * Declares one method that injects dependencies into a MobileEmailVerificationActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface MobileEmailVerificationActivity_GeneratedInjector {
  void injectMobileEmailVerificationActivity(MobileEmailVerificationActivity mobileEmailVerificationActivity);
}
