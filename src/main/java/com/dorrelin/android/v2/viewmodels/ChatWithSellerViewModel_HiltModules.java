/*
 * Registers ChatWithSellerViewModel with Hilt's view-model lookup. KeyModule adds the view model's
 * fully qualified class name to a set of strings, and BindsModule puts the view model into a
 * ViewModel map under that same name.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatWithSellerViewModel_HiltModules {
  private ChatWithSellerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character, because the set
      // entry and the map key name the same view model.
      return "com.dorrelin.android.v2.viewmodels.ChatWithSellerViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.ChatWithSellerViewModel")
    public abstract ViewModel binds(ChatWithSellerViewModel vm);
  }
}
