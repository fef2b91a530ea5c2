/*
 * Registers PushNotificationsViewModel for Hilt. BindsModule maps its fully qualified class name
 * to the instance as a ViewModel, and KeyModule contributes that same name to a string set.
 */
package com.dorrelin.android.v2.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushNotificationsViewModel_HiltModules {
  private PushNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorrelin.android.v2.viewmodels.PushNotificationsViewModel")
    public abstract ViewModel binds(PushNotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorrelin.android.v2.viewmodels.PushNotificationsViewModel";
    }
  }
}
