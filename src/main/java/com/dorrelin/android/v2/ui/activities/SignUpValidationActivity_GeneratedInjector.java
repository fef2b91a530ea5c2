/*
 * Declares the single method that injects a SignUpValidationActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface SignUpValidationActivity_GeneratedInjector {
  void injectSignUpValidationActivity(SignUpValidationActivity signUpValidationActivity);
}
