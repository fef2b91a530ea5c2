/*
 * Wraps InstallmentsViewModel's KeyModule string as a Dagger Factory. create always hands back one
 * shared instance, which is built lazily when the nested holder class is first loaded. get and the
 * static provide both return KeyModule.provide after a check that throws on a null result.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstallmentsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InstallmentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstallmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
