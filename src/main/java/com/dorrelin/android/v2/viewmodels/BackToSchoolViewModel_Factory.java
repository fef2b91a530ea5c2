/*
 * Builds BackToSchoolViewModel objects from three repository providers held in final fields. get()
 * draws a ProfileRepository, a SettingsActivityRepository and a MyCartRepository in that order and
 * passes them to newInstance. newInstance forwards them, in the same order, to the view model's
 * constructor. create offers a static path to a new factory with the same three providers.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.MyCartRepository;
import com.dorrelin.android.v2.repositories.ProfileRepository;
import com.dorrelin.android.v2.repositories.SettingsActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackToSchoolViewModel_Factory implements Factory<BackToSchoolViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SettingsActivityRepository> settingsActivityRepositoryProvider;

  private final Provider<MyCartRepository> myCartRepositoryProvider;

  public BackToSchoolViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingsActivityRepositoryProvider = settingsActivityRepositoryProvider;
    this.myCartRepositoryProvider = myCartRepositoryProvider;
  }

  @Override
  public BackToSchoolViewModel get() {
    // The arguments follow the constructor's parameter order. Because all three types differ, a
    // swapped pair fails to compile rather than sending a repository to the wrong parameter.
    return newInstance(profileRepositoryProvider.get(), settingsActivityRepositoryProvider.get(), myCartRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and simply forwards them.
   */
  public static BackToSchoolViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsActivityRepository> settingsActivityRepositoryProvider,
      Provider<MyCartRepository> myCartRepositoryProvider) {
    return new BackToSchoolViewModel_Factory(profileRepositoryProvider, settingsActivityRepositoryProvider, myCartRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three repositories build the view model directly, skipping
   * the providers.
   */
  public static BackToSchoolViewModel newInstance(ProfileRepository profileRepository,
      SettingsActivityRepository settingsActivityRepository, MyCartRepository myCartRepository) {
    return new BackToSchoolViewModel(profileRepository, settingsActivityRepository, myCartRepository);
  }
}
