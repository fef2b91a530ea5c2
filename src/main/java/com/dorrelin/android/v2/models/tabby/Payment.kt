package com.dorrelin.android.v2.models.tabby

/** The payment in a message from the Tabby checkout page (read with Gson). */
data class Payment(
    var id: String? = null,
    var status: String? = null,
    var amount: String? = null
)
