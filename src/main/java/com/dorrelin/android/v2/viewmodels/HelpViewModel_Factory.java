/*
 * Builds HelpViewModel instances for Dagger from three providers: help, settings and cart
 * repositories. The static create only wraps the providers in a new factory. Each get call asks
 * every provider for one instance and passes them to newInstance, which is the one place that
 * calls the HelpViewModel constructor. So each get yields a new view model, while whether the
 * repositories inside it are shared depends on how their own providers are bound.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.HelpRepository;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.SettingsActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  /**
   * Providers are kept instead of repositories, so nothing is fetched when the factory is built,
   * only when get runs.
   */
  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<SettingsActivityRepository> settingsActivityRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  public HelpViewModel_Factory(Provider<HelpRepository> helpRepositoryProvider,
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.settingsActivityRepositoryProvider = settingsActivityRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    // Arguments are evaluated left to right, so the help, settings and cart providers are called
    // in that order, once each, and an exception from any of them stops construction.
    return newInstance(helpRepositoryProvider.get(), settingsActivityRepositoryProvider.get(), myCartRepositoryProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider) {
    return new HelpViewModel_Factory(helpRepositoryProvider, settingsActivityRepositoryProvider, myCartRepositoryProvider);
  }

  public static HelpViewModel newInstance(HelpRepository helpRepository,
      SettingsActivityRepository settingsActivityRepository, MyCartRepository myCartRepository) {
    return new HelpViewModel(helpRepository, settingsActivityRepository, myCartRepository);
  }
}
