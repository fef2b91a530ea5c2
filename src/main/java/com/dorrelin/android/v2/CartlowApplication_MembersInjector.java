/*
 * Fills the appPreferences and appLifecycleObserver fields of an existing CartlowApplication from
 * two providers, as a dagger MembersInjector. The providers are held from construction;
 * injectMembers takes one value from each, preferences first, then the observer. It hands each
 * value to a static setter that writes the field directly, and those setters can also be called
 * alone with a ready value.
 */
package com.dorrelin.android.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CartlowApplication_MembersInjector implements MembersInjector<CartlowApplication> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  public CartlowApplication_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  public static MembersInjector<CartlowApplication> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    return new CartlowApplication_MembersInjector(appPreferencesProvider, appLifecycleObserverProvider);
  }

  // Each call asks both providers again, so whether the same objects are reused depends only on
  // how the providers scope them.
  @Override
  public void injectMembers(CartlowApplication instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  public static void injectAppPreferences(CartlowApplication instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAppLifecycleObserver(CartlowApplication instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }
}
