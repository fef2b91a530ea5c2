/*
 * Registers DisputeViewModel with Hilt. KeyModule contributes the class name to a string set, and
 * BindsModule maps that name to the injected view model as a ViewModel.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DisputeViewModel_HiltModules {
  private DisputeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the @StringKey on BindsModule.binds, since both name the same
      // view model.
      return "com.dorrelin.android.v2.viewmodels.DisputeViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.DisputeViewModel")
    public abstract ViewModel binds(DisputeViewModel vm);
  }
}
