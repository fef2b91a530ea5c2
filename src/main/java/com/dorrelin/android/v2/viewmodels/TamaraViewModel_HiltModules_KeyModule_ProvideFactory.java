/*
 * Presents TamaraViewModel_HiltModules.KeyModule.provide as a Factory of String. create returns a
 * single shared instance from a nested holder class, and provide guards against a null module
 * result.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TamaraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TamaraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TamaraViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create call, so the instance is made lazily, and JVM class initialisation
   * guarantees only one.
   */
  private static final class InstanceHolder {
    private static final TamaraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TamaraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
