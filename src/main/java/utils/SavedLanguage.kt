package utils

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the application context that the saved language is read with; set when the app starts.
 */
@SuppressLint("StaticFieldLeak")
object AndroidLocaleHelper {
    lateinit var context: Context
}

fun getSavedLanguage(): String {
    val prefs = AndroidLocaleHelper.context.getSharedPreferences(
        "app_prefs",
        Context.MODE_PRIVATE
    )
    // When the key is absent, "en" is returned. The elvis operator covers a null stored value.
    return prefs.getString("language", "en") ?: "en"
}

val savedLanguage: String @JvmName("savedLanguageValue") get() = getSavedLanguage()
