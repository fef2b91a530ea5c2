/*
 * Supplies the ChatWithSellerViewModel key string to Dagger as a Factory. get() and the static
 * provide() both call KeyModule.provide() and throw if it returns null, and create() always
 * returns one shared instance.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatWithSellerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatWithSellerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatWithSellerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the singleton until create() first touches it, and JVM class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChatWithSellerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatWithSellerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
