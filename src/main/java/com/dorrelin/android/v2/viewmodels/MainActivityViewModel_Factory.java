/*
 * Assembles MainActivityViewModel objects from five providers: the main activity, cart, profile,
 * help and settings repositories. create stores the providers in a new factory. get asks each
 * provider once and passes the five results to newInstance, the only place that calls the
 * MainActivityViewModel constructor. Every get produces a new view model, and repository sharing
 * across view models depends on how each provider is bound.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.HelpRepository;
import com.dorrelin.android.v2.repositories.MainActivityRepository;
import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.ProfileRepository;
import com.dorrelin.android.v2.repositories.SettingsActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Only providers are held, so constructing this factory touches no repository; all five are
   * resolved inside get.
   */
  private final Provider<MainActivityRepository> mainActivityRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<SettingsActivityRepository> settingsActivityRepositoryProvider;

  public MainActivityViewModel_Factory(
      Provider<MainActivityRepository> mainActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider) {
    this.mainActivityRepositoryProvider = mainActivityRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.settingsActivityRepositoryProvider = settingsActivityRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Five provider calls are made per view model, evaluated left to right. For example, two get
    // calls make ten provider calls in all, and a throwing provider aborts that view model.
    return newInstance(mainActivityRepositoryProvider.get(), myCartRepositoryProvider.get(), profileRepositoryProvider.get(), helpRepositoryProvider.get(), settingsActivityRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<MainActivityRepository> mainActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider) {
    return new MainActivityViewModel_Factory(mainActivityRepositoryProvider, myCartRepositoryProvider, profileRepositoryProvider, helpRepositoryProvider, settingsActivityRepositoryProvider);
  }

  /**
   * The argument order must match the constructor exactly, so a new dependency needs a field, a
   * constructor parameter, and matching edits in create, get and this method.
   */
  public static MainActivityViewModel newInstance(MainActivityRepository mainActivityRepository,
      MyCartRepository myCartRepository, ProfileRepository profileRepository,
      HelpRepository helpRepository, SettingsActivityRepository settingsActivityRepository) {
    return new MainActivityViewModel(mainActivityRepository, myCartRepository, profileRepository, helpRepository, settingsActivityRepository);
  }
}
