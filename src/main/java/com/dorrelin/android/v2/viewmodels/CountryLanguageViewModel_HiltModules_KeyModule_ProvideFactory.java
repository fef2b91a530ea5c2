/*
 * Supplies the CountryLanguageViewModel key string as a Dagger Factory. Both get() and provide()
 * route through KeyModule.provide() with a null check, and create() returns one shared instance.
 */
package com.dorrelin.android.v2.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountryLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountryLanguageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder makes the JVM build INSTANCE lazily and only once, when create() first runs.
   */
  private static final class InstanceHolder {
    private static final CountryLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
