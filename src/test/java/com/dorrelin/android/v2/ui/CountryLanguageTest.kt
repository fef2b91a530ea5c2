/*
 * Tests the country and language screen and the splash's start-up choice under Robolectric.
 * Results are read back from AppPreferences and from the activity each screen starts next. One
 * test picks spinner position 1 with Arabic and expects KSA and ar to be stored. Another seeds
 * Arabic and taps English by its shown name. The third sets the network country to sa before the
 * splash runs, then compares the main screen's bottom bar titles and layout direction before and
 * after switching back to English. Tests that use tapWhereShown fix the screen at w360dp-h780dp.
 */
package com.dorrelin.android.v2.ui

import android.content.Context
import android.view.View
import android.telephony.TelephonyManager
import android.widget.Spinner
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.activities.CountryLanguageActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import android.widget.TextView
import org.robolectric.annotation.Config
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CountryLanguageTest : ViewAppTestBase() {
    @Test
    fun choosingSaudiArabiaInArabicStoresThemAndRestartsTheMainScreen() {
        val a = Robolectric.buildActivity(CountryLanguageActivity::class.java).setup().get()
        // Spinner position 1 is the country that is later stored as KSA.
        a.findViewById<Spinner>(R.id.countrySpinner).setSelection(1)
        waitFor { Unit }
        a.findViewById<View>(R.id.arLanguage).performClick()
        a.findViewById<View>(R.id.doneBtn).performClick()
        val prefs = AppPreferences(ApplicationProvider.getApplicationContext<Context>())
        // Country and locale are compared as one pair, so a failure shows both values.
        assertEquals("KSA" to "ar", prefs.getString(AppPreferences.Key.COUNTRY) to prefs.getString(AppPreferences.Key.LOCALE))
        // Done starts the main screen again.
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun englishIsPickedByItsNameAfterArabic() {
        val prefs = AppPreferences(ApplicationProvider.getApplicationContext<Context>())
        // Both the language name and the locale are seeded, as they are left after Arabic was
        // chosen.
        prefs.put(AppPreferences.Key.LANGUAGE, "Arabic")
        prefs.put(AppPreferences.Key.LOCALE, "ar")
        val a = Robolectric.buildActivity(CountryLanguageActivity::class.java).setup().get()
        val english = a.findViewById<TextView>(R.id.language)
        // While Arabic is stored, this view offers the other language by its English name.
        assertEquals("English", english.text.toString())
        tapWhereShown(english)
        tapWhereShown(a.findViewById<View>(R.id.doneBtn))
        // Done stores the name and the locale code together.
        assertEquals("English" to "en", prefs.getString(AppPreferences.Key.LANGUAGE) to prefs.getString(AppPreferences.Key.LOCALE))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun aSaudiSimStartsInArabicRightToLeftAndEnglishReadsEnglishAgain() {
        // The network country is set on the shadow before setup, so the splash sees sa when it is
        // created.
        val splash = Robolectric.buildActivity(SplashActivity::class.java)
            .also { shadowOf(it.get().getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("sa") }.setup().get()
        /** The main screen [from] starts: its bottom bar's words and its layout direction. */
        fun home(from: android.app.Activity) = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(from).nextStartedActivity }).setup().get()
            .let { m -> m.findViewById<BottomNavigationView>(R.id.bottomNav).menu.children.map { it.title.toString() }.toList() to m.window.decorView.layoutDirection }
        // A Saudi SIM gives Arabic titles for all five tabs and a right-to-left layout.
        assertEquals(listOf("الرئيسية", "الفئات", "السلة", "المفضلة", "حسابي") to View.LAYOUT_DIRECTION_RTL, home(splash))
        // Country & language, in Arabic, back to English.
        val a = Robolectric.buildActivity(CountryLanguageActivity::class.java).setup().get()
        // As in the test above, this view names English while Arabic is active, so tapping it
        // switches back.
        tapWhereShown(a.findViewById<View>(R.id.language))
        tapWhereShown(a.findViewById<View>(R.id.doneBtn))
        // The main screen started from the country screen reads English and lays out left to
        // right.
        assertEquals(listOf("Home", "Categories", "Cart", "Wishlist", "Profile") to View.LAYOUT_DIRECTION_LTR, home(a))
    }
}
