/*
 * Supplies the FramesPaymentViewModel key string as a Dagger Factory. get() and provide() both go
 * through KeyModule.provide() with a null check, and create() returns one shared instance.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FramesPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FramesPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FramesPaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder makes the JVM build INSTANCE lazily and only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FramesPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FramesPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
