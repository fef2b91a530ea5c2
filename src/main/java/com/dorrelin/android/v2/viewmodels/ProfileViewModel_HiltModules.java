/*
 * Registers ProfileViewModel with Hilt's view-model multibindings. BindsModule puts the instance
 * into a string-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * keys.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must equal the one returned by KeyModule.provide(); renaming the class means
     * changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.ProfileViewModel";
    }
  }
}
