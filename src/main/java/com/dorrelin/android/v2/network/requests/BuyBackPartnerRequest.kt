/*
 * Bundles partner credentials, catalog and location identifiers, and chosen items into one JSON
 * body for buy-back partner requests.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

/**
 * All fields default to null, so a caller can fill only the keys one request needs.
 */
data class BuyBackPartnerRequest(
    @Json(name = "partner_id")
    var partnerID: String? = null,
    @Json(name = "partner_secret")
    var partnerSecret: String? = null,
    @Json(name = "category_id")
    var categoryID: String? = null,
    @Json(name = "brand_id")
    var brandID: String? = null,
    @Json(name = "address_id")
    var addressID: String? = null,
    @Json(name = "user_id")
    var userID: String? = null,
    @Json(name = "country_id")
    var countryID: String? = null,
    @Json(name = "items")
    var items: List<BuyBackConfirmationItem>? = null
)
