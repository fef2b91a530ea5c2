// Stands in for Firebase Remote Config. Nothing is fetched: the values are local defaults the app
// runs on; a key without a value reads as "" or 0.0.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val values: Map<String, String> = mapOf(
        "two_column_ratio" to "1.0",
        "one_column_ratio" to "1.0",
        "should_login_with_otp_for_UAE" to "1",
        "should_login_with_otp_for_KSA" to "0",
        "should_login_with_otp_for_KWAIT" to "1"
    )

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Answers false: no newer values were fetched. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = values[key] ?: ""

    fun getDouble(key: String): Double = values[key]?.toDoubleOrNull() ?: 0.0

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
