package com.dorrelin.android.v2.ui.activities;

public interface TrackingDetailsActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into a TrackingDetailsActivity.
   */
  void injectTrackingDetailsActivity(TrackingDetailsActivity trackingDetailsActivity);
}
