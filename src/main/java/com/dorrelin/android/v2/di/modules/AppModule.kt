/*
 * Hilt module that gives the whole app one instance each of the preferences store, the lifecycle
 * observer, two event loggers and a push event listener. Because of the singleton scope in
 * SingletonComponent, each constructor runs at most once per component. AppPreferences is built
 * first, since the loggers and the listener take it as a parameter and Hilt resolves that order.
 * All of them share that same preferences instance.
 */
package com.dorrelin.android.v2.di.modules

import android.content.Context
import android.os.StrictMode
import com.dorrelin.android.v2.AppLifecycleObserver
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.analytics.moengage.FirebasePushEventListener
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.repositories.PushNotificationRegisterRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

// Each provider temporarily allows disk reads on the calling thread and restores the previous policy afterwards
@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    @Provides
    @Singleton
    fun providesAppPreferences(@ApplicationContext context: Context):
            AppPreferences = StrictMode.allowThreadDiskReads().let {
        // allowThreadDiskReads returns the previous policy as `it`. Restoring it in finally means
        // it comes back even when the constructor throws, so the relaxed policy does not stay on
        // the injecting thread.
        try {
            AppPreferences(context)
        } finally {
            StrictMode.setThreadPolicy(it)
        }
    }

    @Provides
    @Singleton
    fun providesAppLifecycleObserver(@ApplicationContext context: Context):
            AppLifecycleObserver = StrictMode.allowThreadDiskReads().let {
        try {
            AppLifecycleObserver(context)
        } finally {
            StrictMode.setThreadPolicy(it)
        }
    }

    /**
     * The appPreferences parameter is the singleton from providesAppPreferences, not a new copy.
     */
    @Provides
    @Singleton
    fun providesFireBaseEventLogger(
        @ApplicationContext context: Context,
        appPreferences: AppPreferences
    ): NewFireBaseEventLogger =
        StrictMode.allowThreadDiskReads().let {
            try {
                NewFireBaseEventLogger(context, appPreferences)
            } finally {
                StrictMode.setThreadPolicy(it)
            }
        }

    @Provides
    @Singleton
    fun providesCartlowEventLogger(
        @ApplicationContext context: Context,
        appPreferences: AppPreferences
    ): CartlowEventsLogger =
        StrictMode.allowThreadDiskReads().let {
            try {
                CartlowEventsLogger(context, appPreferences)
            } finally {
                StrictMode.setThreadPolicy(it)
            }
        }

    @Provides
    @Singleton
    fun providesNonMoePushEventListener(
        @ApplicationContext context: Context,
        appPreferences: AppPreferences,
        pushNotificationRegisterRepository: PushNotificationRegisterRepository,
    ): FirebasePushEventListener =
        StrictMode.allowThreadDiskReads().let {
            try {
                // The repository comes from another part of the dependency graph, so it is built
                // before this listener.
                FirebasePushEventListener(context, appPreferences, pushNotificationRegisterRepository)
            } finally {
                StrictMode.setThreadPolicy(it)
            }
        }


}
