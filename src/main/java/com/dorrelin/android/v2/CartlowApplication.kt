/*
 * Sets up the process at launch. onCreate lets Hilt inject the preferences, then migrates legacy
 * preferences or refreshes the stored device ID on the calling thread. It then submits Firebase
 * setup and logging setup as two separate executor tasks and activates Facebook app event logging.
 * The submitted tasks are not awaited, so they may finish after onCreate returns and in either
 * order.
 */
package com.dorrelin.android.v2

import android.app.Application
import android.content.Context
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.ReleaseTree
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

/**
 * The argument names the real base class; Hilt generates Hilt_CartlowApplication on top of it, and
 * that class injects the fields during super.onCreate().
 */
@HiltAndroidApp(Application::class)
open class CartlowApplication : Hilt_CartlowApplication() {

    /**
     * Lateinit, so reading it before super.onCreate() has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver
    val TAG = CartlowApplication::class.java.simpleName

    val AC_API_KEY = "AC_API_KEY_PLACEHOLDER"

    // Copies the values kept by the older app version into the current preferences
    private fun migrateOldPreferences() {
        val oldPrefs = applicationContext.getSharedPreferences("FantacyPref", Context.MODE_PRIVATE)
        // Only a logged-in legacy session is copied. Otherwise just the device ID is written and
        // MIGRATED stays false, so onCreate calls this again on the next launch.
        if (oldPrefs.getBoolean("isLogged", false)) {
            val userId: String? = oldPrefs.getString("userId", null)
            val userName: String? = oldPrefs.getString("userName",null)
            val email: String? = oldPrefs.getString("email",null)
            val fullName: String? = oldPrefs.getString("fullName",null)
            val accessToken: String? = oldPrefs.getString("accessToken",null)
            val language: String? = oldPrefs.getString("language","English")
            val currency : String? = oldPrefs.getString("TAG_CURRENCY", getString(R.string.aed))
            val locale : String? = oldPrefs.getString("TAG_LOCALE", getString(R.string.aed))
            val country : String? = oldPrefs.getString("TAG_COUNTRY", "UAE")
            // Kotlin evaluates the default argument eagerly, so FortSdk.getDeviceId is called even
            // when the legacy key exists.
            val deviceID : String? = oldPrefs.getString("device_id", FortSdk.getDeviceId(this))
            Timber.d("userId ################################# $userId")
            Timber.d("userName ################################# $userName")
            Timber.d("email ################################# $email")
            Timber.d("fullName ################################# $fullName")
            // Each read value is written as is, including nulls for keys the legacy store lacks.
            appPreferences.put(AppPreferences.Key.USER_ID,userId)
            appPreferences.put(AppPreferences.Key.USER_NAME,userName)
            appPreferences.put(AppPreferences.Key.EMAIL,email)
            appPreferences.put(AppPreferences.Key.FULL_NAME,fullName)
            appPreferences.put(AppPreferences.Key.ACCESS_TOKEN,accessToken)
            appPreferences.put(AppPreferences.Key.LANGUAGE,language)
            appPreferences.put(AppPreferences.Key.LOCALE,locale)
            appPreferences.put(AppPreferences.Key.CURRENCY,currency)
            appPreferences.put(AppPreferences.Key.COUNTRY,country)
            appPreferences.put(AppPreferences.Key.DEVICE_ID,deviceID)
            // Marks the copied user as returning; setting MIGRATED below stops onCreate from
            // repeating the migration.
            appPreferences.put(AppPreferences.Key.FIRST_TIME_LAUNCH,false)
            appPreferences.put(AppPreferences.Key.MIGRATED, true)
        }else {
            appPreferences.put(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The !! throws if the executor is null; remote config then completes on a worker thread,
        // independently of the rest of onCreate.
        AppExecutor.getExecutorService()!!.submit {
            initFirebaseRemoteConfig()
        }

        // Runs on the calling thread before the second task is submitted. Once migrated, the
        // device ID is fetched from FortSdk again on every launch.
        if (!appPreferences.getBoolean(AppPreferences.Key.MIGRATED)) {
            migrateOldPreferences()
        }
        else {
            val deviceID = FortSdk.getDeviceId(this)
            appPreferences.put(AppPreferences.Key.DEVICE_ID, deviceID)
        }

        // The tree is planted only after migration has logged, so those earlier Timber calls run
        // before any tree from this task exists.
        AppExecutor.getExecutorService()!!.submit {
            Timber.plant(ReleaseTree())
            Stetho.initializeWithDefaults(this)
            Timber.d("#################################%s", Thread.currentThread().name)
        }

        activateFacebookAppEventLogger()
    }

    private fun activateFacebookAppEventLogger() {
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)
    }


    private fun initFirebaseRemoteConfig() {
        // The default FirebaseApp is initialized before FirebaseRemoteConfig.getInstance(), which
        // depends on it.
        FirebaseApp.initializeApp(/*context=*/this)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A zero interval lets each fetchAndActivate contact the server instead of serving cached
        // values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // True when newly fetched values were activated, false when the active config
                    // was already current.
                    val updated = task.result
                    Timber.d("Config params updated: $updated")

                } else {
                    Timber.d("Config params updated: false")
                }
            }
    }

    companion object {
        /**
         * Kept in memory only, so it returns to false whenever the process restarts.
         */
        var isUpdateShown: Boolean = false
    }

    private fun initMoengage() {
    }

    private fun initBranch() {
    }

    private fun trackInstallOrUpdate() {
    }
}
