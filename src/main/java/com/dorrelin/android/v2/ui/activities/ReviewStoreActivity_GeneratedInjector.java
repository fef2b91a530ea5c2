/*
 * Declares the single method that injects a ReviewStoreActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface ReviewStoreActivity_GeneratedInjector {
  void injectReviewStoreActivity(ReviewStoreActivity reviewStoreActivity);
}
