/*
 * Declares a single injection entry point that accepts a SellFragment instance.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface SellFragment_GeneratedInjector {
  void injectSellFragment(SellFragment sellFragment);
}
