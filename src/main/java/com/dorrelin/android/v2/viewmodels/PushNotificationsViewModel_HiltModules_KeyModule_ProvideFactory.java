/*
 * Exposes KeyModule.provide() as a Factory of String, shares one stateless instance across all
 * create() calls, and rejects a null result.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PushNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class is loaded on the first create() call, so INSTANCE is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final PushNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
