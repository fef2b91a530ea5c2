/*
 * Declares one void method that receives an ItemDetailsFragment for member injection.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface ItemDetailsFragment_GeneratedInjector {
  void injectItemDetailsFragment(ItemDetailsFragment itemDetailsFragment);
}
