/*
 * Turns SearchActivityViewModel_HiltModules.KeyModule.provide() into a Factory of String; create()
 * always returns the same stateless shared instance.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized once, on first access.
   */
  private static final class InstanceHolder {
    private static final SearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
