/*
 * Moshi models of Tabby's checkout session, nested as configuration, then products, then
 * installments, down to the rejection reason. configuration defaults to an empty
 * TabbyConfiguration, so it is non-null when the key is absent; an explicit JSON null there makes
 * Moshi throw.
 */
package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Tabby's answer to a checkout request: the session id that the payment screen opens. */
@JsonClass(generateAdapter = true)
data class TabbyCheckoutSession(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "configuration")
    val configuration: TabbyConfiguration = TabbyConfiguration()
)

@JsonClass(generateAdapter = true)
data class TabbyConfiguration(
    @Json(name = "products")
    val products: TabbyProducts? = null
)

/**
 * Products and installments stay null when Tabby omits them, so the path to the reason needs safe
 * calls.
 */
@JsonClass(generateAdapter = true)
data class TabbyProducts(
    @Json(name = "installments")
    val installments: TabbyInstallments? = null
)

/**
 * rejectionReason stays null when Tabby sends none.
 */
@JsonClass(generateAdapter = true)
data class TabbyInstallments(
    @Json(name = "rejection_reason")
    val rejectionReason: String? = null
)
