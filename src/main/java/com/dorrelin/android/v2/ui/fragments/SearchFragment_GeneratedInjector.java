/*
 * Declares a single injection entry point that accepts a SearchFragment instance.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
