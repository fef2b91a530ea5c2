/*
 * Declares a single method taking an OrderDeliveredFragment, named as its injection entry point.
 */
package com.dorrelin.android.v2.ui.fragments.myorderfragments;

public interface OrderDeliveredFragment_GeneratedInjector {
  void injectOrderDeliveredFragment(OrderDeliveredFragment orderDeliveredFragment);
}
