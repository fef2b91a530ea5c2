/*
 * Registers TabbyViewModel for Hilt view model lookup. KeyModule adds the fully qualified class
 * name to a string set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TabbyViewModel_HiltModules {
  private TabbyViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.TabbyViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.TabbyViewModel")
    public abstract ViewModel binds(TabbyViewModel vm);
  }
}
