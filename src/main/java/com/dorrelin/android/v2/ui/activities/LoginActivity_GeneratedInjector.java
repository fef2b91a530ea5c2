/*
 * Declares one method that injects dependencies into a LoginActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
