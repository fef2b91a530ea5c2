/*
 * Declares the single method that injects a SettingsActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
