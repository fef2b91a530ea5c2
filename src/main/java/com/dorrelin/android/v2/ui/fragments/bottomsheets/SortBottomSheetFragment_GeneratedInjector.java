/*
 * Declares the single method a component calls to inject a SortBottomSheetFragment's fields.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

public interface SortBottomSheetFragment_GeneratedInjector {
  void injectSortBottomSheetFragment(SortBottomSheetFragment sortBottomSheetFragment);
}
