/*
 * Registers FramesPaymentViewModel with Hilt. KeyModule adds its fully qualified name to a string
 * set, and BindsModule binds the injected instance into a ViewModel map under the same string.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FramesPaymentViewModel_HiltModules {
  private FramesPaymentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds exactly, because both entries identify this
      // view model.
      return "com.dorrelin.android.v2.viewmodels.FramesPaymentViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.FramesPaymentViewModel")
    public abstract ViewModel binds(FramesPaymentViewModel vm);
  }
}
