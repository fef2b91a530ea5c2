/*
 * Declares a single injection entry point that accepts a ProfileHostFragment instance.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface ProfileHostFragment_GeneratedInjector {
  void injectProfileHostFragment(ProfileHostFragment profileHostFragment);
}
