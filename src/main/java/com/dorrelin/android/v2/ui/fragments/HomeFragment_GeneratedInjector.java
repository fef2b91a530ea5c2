/*
 * Declares one void method that receives a HomeFragment for member injection.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
