/*
 * Declares one method that injects dependencies into a BuyBackBrandsFragment.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments;

public interface BuyBackBrandsFragment_GeneratedInjector {
  void injectBuyBackBrandsFragment(BuyBackBrandsFragment buyBackBrandsFragment);
}
