/*
 * Declares a single method taking a ContactSellerBottomFragment, named as its injection entry
 * point.
 */
package com.dorrelin.android.v2.ui.fragments.orderdetailfragments;

public interface ContactSellerBottomFragment_GeneratedInjector {
  void injectContactSellerBottomFragment(ContactSellerBottomFragment contactSellerBottomFragment);
}
