/*
 * Exposes the ContactSellerMessagesViewModel key as a Factory of String. get() delegates to the
 * static provide(), which wraps KeyModule.provide() in a null check, and create() returns a single
 * lazily built instance.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactSellerMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactSellerMessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactSellerMessagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding the instance in a nested class means INSTANCE is created only on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final ContactSellerMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactSellerMessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
