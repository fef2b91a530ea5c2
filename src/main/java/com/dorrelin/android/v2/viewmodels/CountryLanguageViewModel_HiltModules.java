/*
 * Registers CountryLanguageViewModel with Hilt. KeyModule adds its fully qualified name to a
 * string set, and BindsModule binds the injected instance into a ViewModel map under the same
 * string.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountryLanguageViewModel_HiltModules {
  private CountryLanguageViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey below exactly, because both entries identify this one view
      // model.
      return "com.dorrelin.android.v2.viewmodels.CountryLanguageViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.CountryLanguageViewModel")
    public abstract ViewModel binds(CountryLanguageViewModel vm);
  }
}
