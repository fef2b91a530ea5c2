/*
 * Declares the single method a component calls to inject a DeactivateAccBottomFragment's fields.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets;

public interface DeactivateAccBottomFragment_GeneratedInjector {
  void injectDeactivateAccBottomFragment(DeactivateAccBottomFragment deactivateAccBottomFragment);
}
