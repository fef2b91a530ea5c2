/*
 * Declares the single method that injects a SpotiiWebViewActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface SpotiiWebViewActivity_GeneratedInjector {
  void injectSpotiiWebViewActivity(SpotiiWebViewActivity spotiiWebViewActivity);
}
