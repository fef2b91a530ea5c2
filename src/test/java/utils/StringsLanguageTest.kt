/*
 * Checks that Strings picks its text by the language saved under "language" in the app_prefs
 * preferences. No saved value gives English and "ar" gives Arabic. A key with no Arabic text, or a
 * language with no texts such as "fr", gives the key's name in brackets.
 */
package utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.langauge.StringKey
import utils.langauge.Strings

@RunWith(RobolectricTestRunner::class)
class StringsLanguageTest {
    private fun saveLanguage(code: String?) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidLocaleHelper.context = context
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("language", code).commit()
    }

    @Test
    fun savedLanguagePicksTheTextAndAMissingOneGivesTheBracketedKey() {
        // A null value makes the editor remove the key, so this lookup runs with no language
        // saved.
        saveLanguage(null)
        assertEquals("Days", Strings[StringKey.DAYS])
        saveLanguage("ar")
        assertEquals("أيام", Strings[StringKey.DAYS])
        assertEquals("[OTP_TIMER_HINT]", Strings[StringKey.OTP_TIMER_HINT])
        saveLanguage("fr")
        assertEquals("[DAYS]", Strings[StringKey.DAYS])
    }
}
