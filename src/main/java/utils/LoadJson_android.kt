/*
 * Reads the help JSON asset matching the user's language; initFileLoader must run before loading.
 */
package utils

import android.content.Context
import org.koin.mp.KoinPlatform
import storage.UserManager

lateinit var appContext: Context

fun initFileLoader(context: Context) {
    appContext = context.applicationContext
}

fun loadHelpJsonFile(): String {
    val userManager = KoinPlatform.getKoin().get<UserManager>()
    val user = userManager.getUser()
    // No stored user means en; any other language gets help_ar.json.
    val userLanguage = user?.userLanguage ?: "en"
    return appContext.assets.open(if (userLanguage == "en") "help.json" else "help_ar.json").bufferedReader()
        .use { it.readText() }
}
