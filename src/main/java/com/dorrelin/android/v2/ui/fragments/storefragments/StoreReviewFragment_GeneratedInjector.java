/*
 * Declares one method that an implementing injector uses to fill a StoreReviewFragment's injected
 * members.
 */
package com.dorrelin.android.v2.ui.fragments.storefragments;

public interface StoreReviewFragment_GeneratedInjector {
  void injectStoreReviewFragment(StoreReviewFragment storeReviewFragment);
}
