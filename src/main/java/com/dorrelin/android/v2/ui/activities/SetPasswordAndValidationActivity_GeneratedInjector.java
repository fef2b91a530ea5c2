/*
 * Declares the single method that injects a SetPasswordAndValidationActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface SetPasswordAndValidationActivity_GeneratedInjector {
  void injectSetPasswordAndValidationActivity(
      SetPasswordAndValidationActivity setPasswordAndValidationActivity);
}
