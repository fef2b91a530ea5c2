/*
 * Declares one method that an implementing injector uses to fill a HomeHostFragment's injected
 * members.
 */
package com.dorrelin.android.v2.ui.hosts;

public interface HomeHostFragment_GeneratedInjector {
  void injectHomeHostFragment(HomeHostFragment homeHostFragment);
}
