/*
 * Builds FirebasePushEventListener objects for dagger from three providers: a Context,
 * AppPreferences and a PushNotificationRegisterRepository. The providers are stored at
 * construction, and each get() asks all three for a value and passes them in that order to
 * newInstance. newInstance calls the listener's constructor, so it can also be used directly when
 * the three dependencies are already in hand. create is a static shortcut for the constructor.
 */
package com.dorrelin.android.v2.analytics.moengage;

import android.content.Context;

import com.dorrelin.android.v2.AppPreferences;
import com.dorrelin.android.v2.repositories.PushNotificationRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirebasePushEventListener_Factory implements Factory<FirebasePushEventListener> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PushNotificationRegisterRepository> pushNotificationRegisterRepositoryProvider;

  public FirebasePushEventListener_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PushNotificationRegisterRepository> pushNotificationRegisterRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.pushNotificationRegisterRepositoryProvider = pushNotificationRegisterRepositoryProvider;
  }

  // Returns a new listener on every call; nothing is cached here, so any sharing of the context,
  // preferences or repository comes only from the providers.
  @Override
  public FirebasePushEventListener get() {
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), pushNotificationRegisterRepositoryProvider.get());
  }

  public static FirebasePushEventListener_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PushNotificationRegisterRepository> pushNotificationRegisterRepositoryProvider) {
    return new FirebasePushEventListener_Factory(contextProvider, appPreferencesProvider, pushNotificationRegisterRepositoryProvider);
  }

  // Argument order must match the listener constructor: context, preferences, then repository.
  public static FirebasePushEventListener newInstance(Context context,
      AppPreferences appPreferences,
      PushNotificationRegisterRepository pushNotificationRegisterRepository) {
    return new FirebasePushEventListener(context, appPreferences, pushNotificationRegisterRepository);
  }
}
