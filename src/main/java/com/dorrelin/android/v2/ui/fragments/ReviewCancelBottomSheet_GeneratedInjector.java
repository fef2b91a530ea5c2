/*
 * Declares a single injection entry point that accepts a ReviewCancelBottomSheet instance.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface ReviewCancelBottomSheet_GeneratedInjector {
  void injectReviewCancelBottomSheet(ReviewCancelBottomSheet reviewCancelBottomSheet);
}
