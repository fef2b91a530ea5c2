package com.dorrelin.android.v2.models.tabby

/** A Tabby.onChange message posted by the checkout page to the web view (read with Gson). */
data class TabbyJsonResponse(
    var payment: Payment? = null,
    var statusMessage: String? = null
)
