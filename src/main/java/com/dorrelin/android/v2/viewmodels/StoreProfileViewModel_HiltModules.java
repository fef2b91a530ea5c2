/*
 * Registers StoreProfileViewModel with Hilt's view model multibindings. KeyModule puts the fully
 * qualified class name into a string set, and BindsModule adds the instance, typed as ViewModel,
 * to a map under the identical key.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreProfileViewModel_HiltModules {
  private StoreProfileViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.StoreProfileViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.StoreProfileViewModel")
    public abstract ViewModel binds(StoreProfileViewModel vm);
  }
}
