/*
 * Declares one method that an implementing injector uses to fill a StoreNewsFragment's injected
 * members.
 */
package com.dorrelin.android.v2.ui.fragments.storefragments;

public interface StoreNewsFragment_GeneratedInjector {
  void injectStoreNewsFragment(StoreNewsFragment storeNewsFragment);
}
