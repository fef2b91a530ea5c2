/*
 * Exposes StoreProfileViewModel_HiltModules.KeyModule.provide as a Factory of String. create hands
 * out a single shared instance from a nested holder class, and provide rejects a null module
 * result through Preconditions.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create first touches INSTANCE, which gives lazy,
   * thread-safe creation through JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
