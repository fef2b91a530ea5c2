/*
 * Wraps one private SharedPreferences file and stores each setting under the name of its Key
 * constant. Typed getters read single values, put writes one, and logoutUser clears the session
 * keys in one batch. Writes go through apply(), so later reads in this process see them at once
 * while the disk write finishes in the background.
 */
package com.dorrelin.android.v2

import android.content.Context
import android.content.SharedPreferences
import com.dorrelin.android.v2.models.BooleanEntity

/**
 * The app's key-value settings and session, kept in one SharedPreferences file.
 */
class AppPreferences(context: Context) {

    /**
     * Values are stored under the constant's name, so renaming a constant leaves its old value
     * unreachable.
     */
    enum class Key {
        ACCESS_TOKEN, ADMITAD_UID, BUYBACK_ACCESS_TOKEN, COUNTRY, CURRENCY, CUSTOMER_ID_URL, DATE,
        DEVICE_ID, DEVICE_TOKEN, EMAIL, FIREBASE_TOKEN, FIRST_TIME_LAUNCH, FULL_NAME, ID_NAME,
        IS_NOTIFICATION_ENABLED, LANGUAGE, LOCALE, MIGRATED, ORDER_COUNT, PHONE, PUBLISHER_UID,
        USER_ID, USER_NAME
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getString(key: Key, default: String? = null): String? = prefs.getString(key.name, default)

    fun getBoolean(key: Key, default: Boolean = false): Boolean = prefs.getBoolean(key.name, default)

    fun getInt(key: Key, default: Int = 0): Int = prefs.getInt(key.name, default)

    /**
     * The runtime type picks the editor call. For example, put(Key.ORDER_COUNT, 3) stores an Int,
     * put(Key.EMAIL, null) deletes the entry, and any other type is stored as its toString().
     * Reading a key with a getter of another type than the stored one throws ClassCastException.
     */
    fun put(key: Key, value: Any?) {
        prefs.edit().apply {
            when (value) {
                null -> remove(key.name)
                is String -> putString(key.name, value)
                is Boolean -> putBoolean(key.name, value)
                is Int -> putInt(key.name, value)
                is Long -> putLong(key.name, value)
                is Float -> putFloat(key.name, value)
                else -> putString(key.name, value.toString())
            }
        }.apply()
    }

    fun remove(key: Key) {
        prefs.edit().remove(key.name).apply()
    }

    /** Drops the signed-in user's session; country, language and first-launch settings stay. */
    fun logoutUser() {
        prefs.edit().apply {
            SESSION_KEYS.forEach { remove(it.name) }
        }.apply()
    }

    companion object {
        private const val PREFS_NAME = "AppPreferences"
        /**
         * DEVICE_ID is in this list, so logout clears it as well.
         */
        private val SESSION_KEYS = listOf(
            Key.ACCESS_TOKEN, Key.BUYBACK_ACCESS_TOKEN, Key.USER_ID, Key.USER_NAME, Key.EMAIL,
            Key.FULL_NAME, Key.PHONE, Key.ID_NAME, Key.CUSTOMER_ID_URL, Key.ORDER_COUNT, Key.DEVICE_ID
        )

        /**
         * These two are kept in memory only and shared by the whole process. They are never
         * written to the file, so they reset when the process restarts.
         */
        var canAddSellerBadge: Boolean = false
        var checkoutVisibilityByCustomerError: BooleanEntity? = null
    }
}
