/*
 * Declares a single injection entry point that accepts a SecondaryHomeFragment instance.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface SecondaryHomeFragment_GeneratedInjector {
  void injectSecondaryHomeFragment(SecondaryHomeFragment secondaryHomeFragment);
}
