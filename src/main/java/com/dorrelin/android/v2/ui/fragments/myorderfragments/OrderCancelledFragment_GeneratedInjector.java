/*
 * Declares a single method taking an OrderCancelledFragment, named as its injection entry point.
 */
package com.dorrelin.android.v2.ui.fragments.myorderfragments;

public interface OrderCancelledFragment_GeneratedInjector {
  void injectOrderCancelledFragment(OrderCancelledFragment orderCancelledFragment);
}
