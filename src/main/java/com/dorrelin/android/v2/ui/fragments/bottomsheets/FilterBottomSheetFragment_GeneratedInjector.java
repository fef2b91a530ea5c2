/*
 * Declares the single method a component calls to inject a FilterBottomSheetFragment's fields.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

public interface FilterBottomSheetFragment_GeneratedInjector {
  void injectFilterBottomSheetFragment(FilterBottomSheetFragment filterBottomSheetFragment);
}
