/*
 * Declares the single method that injects a RegistrationActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
