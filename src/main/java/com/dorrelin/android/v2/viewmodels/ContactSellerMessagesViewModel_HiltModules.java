/*
 * Registers ContactSellerMessagesViewModel with Hilt. KeyModule contributes the class name to a
 * string set, and BindsModule maps the same name to the injected view model as a plain ViewModel.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactSellerMessagesViewModel_HiltModules {
  private ContactSellerMessagesViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey on BindsModule.binds exactly, since both identify the same
      // view model.
      return "com.dorrelin.android.v2.viewmodels.ContactSellerMessagesViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.ContactSellerMessagesViewModel")
    public abstract ViewModel binds(ContactSellerMessagesViewModel vm);
  }
}
