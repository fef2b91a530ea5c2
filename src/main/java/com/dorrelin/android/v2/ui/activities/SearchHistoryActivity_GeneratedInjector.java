/*
 * Declares the single method that injects a SearchHistoryActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface SearchHistoryActivity_GeneratedInjector {
  void injectSearchHistoryActivity(SearchHistoryActivity searchHistoryActivity);
}
