/*
 * Offers the write review view model's key string as a Dagger Factory. get and provide both call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which rejects a null.
 * create always returns the one shared instance.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WriteReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building that single instance until create first touches it, relying
   * on Java's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
