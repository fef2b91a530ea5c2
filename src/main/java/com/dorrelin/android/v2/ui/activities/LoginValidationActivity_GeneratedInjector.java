/*
 * Declares one method that injects dependencies into a LoginValidationActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface LoginValidationActivity_GeneratedInjector {
  void injectLoginValidationActivity(LoginValidationActivity loginValidationActivity);
}
