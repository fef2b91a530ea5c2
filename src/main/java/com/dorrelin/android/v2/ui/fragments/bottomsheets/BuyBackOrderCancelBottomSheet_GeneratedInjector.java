/*
 * Declares the single method a component calls to inject a BuyBackOrderCancelBottomSheet's fields.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

public interface BuyBackOrderCancelBottomSheet_GeneratedInjector {
  void injectBuyBackOrderCancelBottomSheet(BuyBackOrderCancelBottomSheet buyBackOrderCancelBottomSheet);
}
