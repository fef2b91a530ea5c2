package com.dorrelin.android.v2.ui

import android.content.Context
import android.view.View
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.activities.CountryLanguageActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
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
        a.findViewById<Spinner>(R.id.countrySpinner).setSelection(1)
        waitFor { Unit }
        a.findViewById<View>(R.id.arLanguage).performClick()
        a.findViewById<View>(R.id.doneBtn).performClick()
        val prefs = AppPreferences(ApplicationProvider.getApplicationContext<Context>())
        assertEquals("KSA" to "ar", prefs.getString(AppPreferences.Key.COUNTRY) to prefs.getString(AppPreferences.Key.LOCALE))
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun englishIsPickedByItsNameAfterArabic() {
        val prefs = AppPreferences(ApplicationProvider.getApplicationContext<Context>())
        prefs.put(AppPreferences.Key.LANGUAGE, "Arabic")
        prefs.put(AppPreferences.Key.LOCALE, "ar")
        val a = Robolectric.buildActivity(CountryLanguageActivity::class.java).setup().get()
        val english = a.findViewById<TextView>(R.id.language)
        assertEquals("English", english.text.toString())
        tapWhereShown(english)
        tapWhereShown(a.findViewById<View>(R.id.doneBtn))
        assertEquals("English" to "en", prefs.getString(AppPreferences.Key.LANGUAGE) to prefs.getString(AppPreferences.Key.LOCALE))
    }
}
