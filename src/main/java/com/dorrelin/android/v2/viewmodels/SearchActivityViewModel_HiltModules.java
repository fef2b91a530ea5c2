/*
 * Registers SearchActivityViewModel for Hilt by binding it into a ViewModel map under its fully
 * qualified class name and adding that same name to a string set.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchActivityViewModel_HiltModules {
  private SearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string have to match character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.SearchActivityViewModel")
    public abstract ViewModel binds(SearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.SearchActivityViewModel";
    }
  }
}
