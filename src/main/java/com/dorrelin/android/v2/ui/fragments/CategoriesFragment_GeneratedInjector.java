/*
 * Declares one void method that receives a CategoriesFragment for member injection.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
