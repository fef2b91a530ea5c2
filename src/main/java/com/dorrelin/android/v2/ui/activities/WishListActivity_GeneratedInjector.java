/*
 * Declares one void method that receives a WishListActivity for member injection.
 */
package com.dorrelin.android.v2.ui.activities;

public interface WishListActivity_GeneratedInjector {
  void injectWishListActivity(WishListActivity wishListActivity);
}
