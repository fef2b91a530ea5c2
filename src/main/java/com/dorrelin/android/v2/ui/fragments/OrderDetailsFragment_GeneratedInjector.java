/*
 * Declares one void method that receives an OrderDetailsFragment for member injection.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
