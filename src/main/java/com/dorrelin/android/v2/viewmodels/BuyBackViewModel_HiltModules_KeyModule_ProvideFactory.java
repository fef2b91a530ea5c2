/*
 * Serves the BuyBackViewModel key string as a Factory. get() and provide() both call
 * KeyModule.provide() and check the result for null through Dagger's Preconditions. create()
 * returns one shared instance held in a holder class.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyBackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyBackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuyBackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class on first access to INSTANCE, so the shared factory is built
   * lazily and in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final BuyBackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyBackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
