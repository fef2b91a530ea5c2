/*
 * Declares one void method that receives a ProfileFragment for member injection.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
