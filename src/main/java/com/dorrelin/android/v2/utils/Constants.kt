package com.dorrelin.android.v2.utils

import data.remote.api.serverUrl

/**
 * Pages of the shop's web site that the View app opens in its web view.
 */
object Constants {
    val TERMS_CONDITIONS_EN get() = serverUrl("https://shop-web.example/terms-conditions")
    val TERMS_CONDITIONS_AR get() = serverUrl("https://shop-web.example/ar/terms-conditions")
}
