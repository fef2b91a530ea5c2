/*
 * Registers ItemDetailsViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule contributes the class name string to a set of keys, and BindsModule binds
 * ItemDetailsViewModel into a ViewModel map under the same string. The two literals must match
 * each other and the class's full name.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemDetailsViewModel_HiltModules {
  private ItemDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.ItemDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.ItemDetailsViewModel")
    public abstract ViewModel binds(ItemDetailsViewModel vm);
  }
}
