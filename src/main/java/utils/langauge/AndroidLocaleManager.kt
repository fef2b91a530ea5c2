/*
 * Saves the chosen language code to the "app_prefs" preferences and then relaunches the app's
 * launch activity so startup can pick up the new language. The write runs on the IO dispatcher and
 * the relaunch follows on the main thread.
 */
package utils.langauge

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AndroidLocaleManager(private val context: Context) : LocaleManager {


    override fun setLanguage(languageCode: String) {
        val sharedPrefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

        CoroutineScope(Dispatchers.IO).launch {
            // commit() finishes the write before the restart begins, so the relaunched app can
            // read the new value.
            sharedPrefs.edit().putString("language", languageCode).commit() // Use commit() instead of apply()

            withContext(Dispatchers.Main) {
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }
        }
    }

    private fun getPersistedLocale(context: Context): String {
        val sharedPrefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Falls back to "en" when nothing is stored.
        return sharedPrefs.getString("language", "en") ?: "en" // Default to English
    }
}
