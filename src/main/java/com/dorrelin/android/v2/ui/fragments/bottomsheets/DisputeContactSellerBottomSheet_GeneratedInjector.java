/*
 * Declares the single method a component calls to inject a DisputeContactSellerBottomSheet's
 * fields.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

public interface DisputeContactSellerBottomSheet_GeneratedInjector {
  void injectDisputeContactSellerBottomSheet(
      DisputeContactSellerBottomSheet disputeContactSellerBottomSheet);
}
