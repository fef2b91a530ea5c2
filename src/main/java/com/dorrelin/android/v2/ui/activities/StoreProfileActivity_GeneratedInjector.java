package com.dorrelin.android.v2.ui.activities;

public interface StoreProfileActivity_GeneratedInjector {
  /**
   * Declares the single method that injects dependencies into a StoreProfileActivity.
   */
  void injectStoreProfileActivity(StoreProfileActivity storeProfileActivity);
}
