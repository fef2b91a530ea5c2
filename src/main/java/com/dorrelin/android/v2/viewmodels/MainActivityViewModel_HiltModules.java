/*
 * Makes MainActivityViewModel visible to Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class name string to a set of keys, and BindsModule places
 * MainActivityViewModel in a ViewModel map keyed by that string. The two literals must match each
 * other and the class's full name.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.MainActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }
}
