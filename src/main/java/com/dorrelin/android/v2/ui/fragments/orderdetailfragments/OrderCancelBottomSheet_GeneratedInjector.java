/*
 * Declares a single method taking an OrderCancelBottomSheet, named as its injection entry point.
 */
package com.dorrelin.android.v2.ui.fragments.orderdetailfragments;

public interface OrderCancelBottomSheet_GeneratedInjector {
  void injectOrderCancelBottomSheet(OrderCancelBottomSheet orderCancelBottomSheet);
}
