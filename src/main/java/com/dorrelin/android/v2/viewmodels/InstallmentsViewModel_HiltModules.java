/*
 * Makes InstallmentsViewModel visible to Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class name string to a set of keys, and BindsModule places
 * InstallmentsViewModel in a ViewModel map under that same string. Both literals must stay
 * identical to each other and to the class's full name.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstallmentsViewModel_HiltModules {
  private InstallmentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.InstallmentsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.InstallmentsViewModel")
    public abstract ViewModel binds(InstallmentsViewModel vm);
  }
}
