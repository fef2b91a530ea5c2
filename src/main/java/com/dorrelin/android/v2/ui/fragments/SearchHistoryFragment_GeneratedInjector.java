/*
 * Declares a single injection entry point that accepts a SearchHistoryFragment instance.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface SearchHistoryFragment_GeneratedInjector {
  void injectSearchHistoryFragment(SearchHistoryFragment searchHistoryFragment);
}
