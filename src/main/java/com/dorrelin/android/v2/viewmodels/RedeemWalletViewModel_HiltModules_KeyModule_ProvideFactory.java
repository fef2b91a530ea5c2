/*
 * Wraps RedeemWalletViewModel_HiltModules.KeyModule.provide() in a Factory of String. The factory
 * holds no state, so one shared instance serves every create() call.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedeemWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RedeemWalletViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on first use.
   */
  private static final class InstanceHolder {
    private static final RedeemWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
