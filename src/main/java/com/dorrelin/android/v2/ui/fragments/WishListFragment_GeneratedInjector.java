/*
 * Declares a single injection entry point that accepts a WishListFragment instance.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface WishListFragment_GeneratedInjector {
  void injectWishListFragment(WishListFragment wishListFragment);
}
