/*
 * Declares the single method that injects a SignUpActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
