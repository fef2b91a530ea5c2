/*
 * Declares one void method that receives a CartFragment for member injection.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
