/*
 * Contributes AddNewAddressViewModel to two Dagger multibindings under its fully qualified name.
 * BindsModule places it in a map of ViewModel keyed by that name, and KeyModule places the name
 * itself into a set of strings.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddNewAddressViewModel_HiltModules {
  private AddNewAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.AddNewAddressViewModel")
    public abstract ViewModel binds(AddNewAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the @StringKey in BindsModule, so this set entry and the map key refer to one
      // view model.
      return "com.dorrelin.android.v2.viewmodels.AddNewAddressViewModel";
    }
  }
}
