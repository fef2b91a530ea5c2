/*
 * Declares a single injection entry point that accepts a SignInFragment instance.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
