/*
 * Supplies the FollowingStoresViewModel key string as a Dagger Factory. get() and provide() both
 * reach KeyModule.provide() through a null check, and create() always returns the same instance.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowingStoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowingStoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowingStoresViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the singleton until create() first uses it.
   */
  private static final class InstanceHolder {
    private static final FollowingStoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingStoresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
