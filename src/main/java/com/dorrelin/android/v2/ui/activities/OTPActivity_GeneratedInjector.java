/*
 * Declares one method that injects dependencies into an OTPActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface OTPActivity_GeneratedInjector {
  void injectOTPActivity(OTPActivity otpActivity);
}
