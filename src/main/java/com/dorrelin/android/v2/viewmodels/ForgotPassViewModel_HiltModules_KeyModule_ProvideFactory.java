/*
 * Exposes the ForgotPassViewModel key as a Factory of String. get() delegates to the static
 * provide(), which null-checks KeyModule.provide(), and create() hands out one shared instance.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPassViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE only when this holder class is first loaded, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final ForgotPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
