package com.dorrelin.android.v2.viewutils.localehelper

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Base of the View app's activities: shows each screen in the locale stored under
 * [AppPreferences.Key.LOCALE] and holds the event loggers.
 */
open class LocaleAwareCompatActivity : AppCompatActivity() {

    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger

    @Inject
    lateinit var firebaseEventLogger: NewFireBaseEventLogger

    override fun attachBaseContext(newBase: Context) {
        val language = AppPreferences(newBase).getString(AppPreferences.Key.LOCALE, LOCALE_EN)
        super.attachBaseContext(wrap(newBase, Locale(language ?: LOCALE_EN)))
    }

    /** Stores [locale] as the app's locale and shows this screen again in it. */
    fun updateLocale(locale: Locale) {
        AppPreferences(this).put(AppPreferences.Key.LOCALE, locale.language)
        Locale.setDefault(locale)
        recreate()
    }

    fun newFireBaseScreenEvent(screenName: String?, screenClass: String) {
        firebaseEventLogger.logScreenViewEvent(
            hashMapOf("screen_name" to (screenName ?: ""), "class_name" to screenClass)
        )
    }

    /** Logs a screen view; a null argument is left out of the event. */
    fun fireEventLog(className: String?, screenView: String?) {
        val attrbMap = HashMap<String, Any>()
        if (className != null) {
            attrbMap["screen_name"] = className
        }
        if (screenView != null) {
            attrbMap["screen_view_name"] = screenView
        }
        attrbMap["timestamp"] = Date()

        cartlowEventsLogger.logScreenViewEvent(attrbMap)
    }

    /** Logs a switch of the bottom navigation to [screenViewName]. */
    fun newFirebaseScreenViewEvent(screenViewName: String) {
        firebaseEventLogger.logBottomNavScreenViewEvent(hashMapOf("screen_view_name" to screenViewName))
    }

    companion object {
        /**
         * The activities' name for [firebaseEventLogger]. Kept out of the class's members, so that
         * an activity that injects its own newFirebaseEventLogger field (FramesPaymentActivity,
         * TamaraPaymentActivity) uses that one.
         */
        val LocaleAwareCompatActivity.newFirebaseEventLogger: NewFireBaseEventLogger
            get() = firebaseEventLogger

        const val COUNTRY_UAE = "UAE"
        const val COUNTRY_KSA = "KSA"
        const val COUNTRY_KWT = "KWT"
        const val CURRENCY_AED = "AED"
        const val CURRENCY_SAR = "SAR"
        const val CURRENCY_KWT = "KWD"
        const val LOCALE_EN = "en"
        const val LOCALE_AR = "ar"
        const val LANGUAGE_ENGLISH = "English"
        const val LANGUAGE_ARABIC = "Arabic"

        private fun wrap(context: Context, locale: Locale): Context {
            Locale.setDefault(locale)
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            return context.createConfigurationContext(config)
        }
    }
}
