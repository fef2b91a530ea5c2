/*
 * Declares the single method a component calls to inject a WellComeBottomSheetFragment's fields.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

public interface WellComeBottomSheetFragment_GeneratedInjector {
  void injectWellComeBottomSheetFragment(WellComeBottomSheetFragment wellComeBottomSheetFragment);
}
