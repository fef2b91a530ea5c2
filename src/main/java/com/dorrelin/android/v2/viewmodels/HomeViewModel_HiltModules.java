/*
 * Registers HomeViewModel with Hilt through two Dagger modules. KeyModule contributes the class
 * name string to a set of keys, and BindsModule binds HomeViewModel into a map of ViewModel keyed
 * by the same string. Both literals have to match each other and the class's full name.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
