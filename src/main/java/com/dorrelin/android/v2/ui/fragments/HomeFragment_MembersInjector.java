/*
 * Injects four dependencies into a HomeFragment, taking a HomeRepository where the cart and
 * categories injectors take the database. The providers are stored as given and read only when
 * injectMembers runs, once each per call. The loggers go through BaseFragment_MembersInjector
 * helpers before the static setters here assign the preferences and repository fields.
 */
package com.dorrelin.android.v2.ui.fragments;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.analytics.CartlowEventsLogger;
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger;
import com.dorrelin.android.v2.base.BaseFragment_MembersInjector;
import com.dorrelin.android.v2.repositories.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<CartlowEventsLogger> cartlowEventsLoggerProvider;

  private final Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeFragment_MembersInjector(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    // There are no null checks, so a null provider throws NullPointerException only when
    // injectMembers calls get.
    this.cartlowEventsLoggerProvider = cartlowEventsLoggerProvider;
    this.newFireBaseEventLoggerProvider = newFireBaseEventLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<CartlowEventsLogger> cartlowEventsLoggerProvider,
      Provider<NewFireBaseEventLogger> newFireBaseEventLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    // Because the provider types differ, a swapped argument fails to compile.
    return new HomeFragment_MembersInjector(cartlowEventsLoggerProvider, newFireBaseEventLoggerProvider, appPreferencesProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class logger fields are set first; if any get throws, the fields after it, possibly
    // including preferences and the repository, stay unassigned and the fragment is left partly
    // injected.
    BaseFragment_MembersInjector.injectCartlowEventsLogger(instance, cartlowEventsLoggerProvider.get());
    BaseFragment_MembersInjector.injectNewFireBaseEventLogger(instance, newFireBaseEventLoggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectAppPreferences(HomeFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectHomeRepository(HomeFragment instance, HomeRepository homeRepository) {
    // This is a plain field write, so homeRepository cannot be private, and a null instance throws
    // NullPointerException.
    instance.homeRepository = homeRepository;
  }
}
