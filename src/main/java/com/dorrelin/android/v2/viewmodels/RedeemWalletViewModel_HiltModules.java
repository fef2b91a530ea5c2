/*
 * Registers RedeemWalletViewModel with Hilt in two matching ways: as a ViewModel entry in a map
 * keyed by its class name, and as that class name in a set of strings.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedeemWalletViewModel_HiltModules {
  private RedeemWalletViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.RedeemWalletViewModel")
    public abstract ViewModel binds(RedeemWalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as BindsModule's map key, so the two must change together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.RedeemWalletViewModel";
    }
  }
}
