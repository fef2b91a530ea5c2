/*
 * Declares a single method taking an OrderReturnedFragment, named as its injection entry point.
 */
package com.dorrelin.android.v2.ui.fragments.myorderfragments;

public interface OrderReturnedFragment_GeneratedInjector {
  void injectOrderReturnedFragment(OrderReturnedFragment orderReturnedFragment);
}
