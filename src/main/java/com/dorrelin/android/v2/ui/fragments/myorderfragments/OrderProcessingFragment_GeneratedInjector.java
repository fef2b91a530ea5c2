/*
 * Declares a single method taking an OrderProcessingFragment, named as its injection entry point.
 */
package com.dorrelin.android.v2.ui.fragments.myorderfragments;

public interface OrderProcessingFragment_GeneratedInjector {
  void injectOrderProcessingFragment(OrderProcessingFragment orderProcessingFragment);
}
