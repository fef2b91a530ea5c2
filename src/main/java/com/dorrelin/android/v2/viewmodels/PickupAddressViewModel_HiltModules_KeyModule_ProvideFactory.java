/*
 * Presents the PickupAddressViewModel key as a Factory<String>: get and the static provide return
 * KeyModule.provide after a not-null check that throws if it returned null, and create returns a
 * single instance built lazily in InstanceHolder.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickupAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickupAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickupAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickupAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
