/*
 * Registers SettingsActivityViewModel for Hilt. BindsModule binds it as a ViewModel under its
 * class-name key, and KeyModule contributes the same class name to a set of strings.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsActivityViewModel_HiltModules {
  private SettingsActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.SettingsActivityViewModel")
    public abstract ViewModel binds(SettingsActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.SettingsActivityViewModel";
    }
  }
}
