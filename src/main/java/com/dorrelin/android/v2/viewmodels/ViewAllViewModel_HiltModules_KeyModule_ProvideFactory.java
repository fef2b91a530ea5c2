/*
 * Exposes ViewAllViewModel_HiltModules.KeyModule.provide as a Factory of String. create always
 * returns one shared instance held in a nested class, and provide throws if the module method
 * returns null.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewAllViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only on the first create call, giving lazy, thread-safe
   * creation of the single instance.
   */
  private static final class InstanceHolder {
    private static final ViewAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
