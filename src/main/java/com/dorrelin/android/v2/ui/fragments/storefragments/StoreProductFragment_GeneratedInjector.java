/*
 * Declares one method that an implementing injector uses to fill a StoreProductFragment's injected
 * members.
 */
package com.dorrelin.android.v2.ui.fragments.storefragments;

public interface StoreProductFragment_GeneratedInjector {
  void injectStoreProductFragment(StoreProductFragment storeProductFragment);
}
