/*
 * Declares the single method that injects a SearchActivity's dependencies.
 */
package com.dorrelin.android.v2.ui.activities;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
