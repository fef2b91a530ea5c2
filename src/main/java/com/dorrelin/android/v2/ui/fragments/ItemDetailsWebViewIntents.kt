package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import data.remote.api.serverUrl

/**
 * The web pages the item details screen opens in WebViewActivity: each puts the page's URL and
 * title into the intent, as the item details activity does.
 */
private fun Intent.applyDynamicContent(page: String, title: String) {
    putExtra("URL", serverUrl("https://api.store.example/api/dynamic-content/$page"))
    putExtra("TITLE", title)
}

fun Intent.applyStandardButtonArabicIntent() = applyDynamicContent("thirtyFiveDaysReturnAR", "الإسترجاع")

fun Intent.applyStandardButtonEnglishIntent() = applyDynamicContent("thirtyFiveDaysReturnEN", "Return")

fun Intent.applyTabbyArabicIntent() = applyDynamicContent("tabbyWebAr", "")

fun Intent.applyTabbyEnglishIntent() = applyDynamicContent("tabbyWebEn", "")

fun Intent.applyDetailsPlanIntent() = applyDynamicContent("detailsPlanInstallments", "")
