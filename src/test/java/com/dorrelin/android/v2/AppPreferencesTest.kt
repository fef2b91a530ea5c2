/*
 * Checks that logoutUser removes the access token but keeps the saved country.
 */
package com.dorrelin.android.v2

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    @Test
    fun logoutDropsTheSessionButKeepsTheCountry() {
        val prefs = AppPreferences(ApplicationProvider.getApplicationContext())
        prefs.put(AppPreferences.Key.ACCESS_TOKEN, "token")
        prefs.put(AppPreferences.Key.COUNTRY, "KSA")
        assertEquals("token", prefs.getString(AppPreferences.Key.ACCESS_TOKEN))

        prefs.logoutUser()

        assertNull(prefs.getString(AppPreferences.Key.ACCESS_TOKEN))
        // A new AppPreferences instance reads the country, so it survived in storage and not only
        // in this object.
        assertEquals("KSA", AppPreferences(ApplicationProvider.getApplicationContext()).getString(AppPreferences.Key.COUNTRY))
    }
}
