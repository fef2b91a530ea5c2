/*
 * Chooses the splash drawable from the stored user's language, fetching UserManager from Koin's
 * root scope on every call.
 */
package utils.gif

import com.dorrelin.android.R
import org.koin.mp.KoinPlatform
import storage.UserManager

fun getSplashGifPath(): Any {
    val userManager: UserManager = KoinPlatform.getKoin().scopeRegistry.rootScope.get<UserManager>()
    val user = userManager.getUser()
    // A missing user or language counts as "en"; any other value picks Arabic.
    val userlocale = user?.userLanguage ?: "en"
    return if (userlocale == "en") {
        com.dorrelin.android.R.drawable.splash_english
    } else {
        com.dorrelin.android.R.drawable.splash_arabic
    }
}

val splashGifPath: Any @JvmName("splashGifPathValue") get() = getSplashGifPath()
