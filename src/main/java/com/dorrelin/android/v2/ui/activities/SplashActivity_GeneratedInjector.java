/*
 * Declares the single method that injects a SplashActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
