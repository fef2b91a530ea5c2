/*
 * Registers AddAddressViewModel with Dagger under its fully qualified class name. BindsModule adds
 * the instance to a String-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * strings.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddAddressViewModel_HiltModules {
  private AddAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.AddAddressViewModel")
    public abstract ViewModel binds(AddAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on BindsModule.binds character for character, so the set entry and
      // the map key name the same view model.
      return "com.dorrelin.android.v2.viewmodels.AddAddressViewModel";
    }
  }
}
