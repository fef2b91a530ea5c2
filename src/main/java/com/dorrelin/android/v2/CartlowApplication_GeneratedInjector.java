/*
 * Declares one void method that receives a CartlowApplication instance to inject.
 */
package com.dorrelin.android.v2;

public interface CartlowApplication_GeneratedInjector {
  void injectCartlowApplication(CartlowApplication cartlowApplication);
}
