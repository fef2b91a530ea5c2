package com.dorrelin.android.v2

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

/** The trade-in partner id for the user's country. */
fun getBuybackPartnerID(appPreferences: AppPreferences): String =
    when (appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)) {
        LocaleAwareCompatActivity.COUNTRY_KSA -> "tradein-buyback-ksa"
        else -> "tradein-buyback"
    }

/** True when [eventData] holds a value under every one of [requiredKeys]. */
fun validateEvent(requiredKeys: List<String>, eventData: Map<String, Any?>): Boolean =
    requiredKeys.all { eventData[it] != null }
