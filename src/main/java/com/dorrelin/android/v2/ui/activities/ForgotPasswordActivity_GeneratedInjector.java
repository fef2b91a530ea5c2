/*
 * Declares one method that takes a ForgotPasswordActivity for injection.
 */
package com.dorrelin.android.v2.ui.activities;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
