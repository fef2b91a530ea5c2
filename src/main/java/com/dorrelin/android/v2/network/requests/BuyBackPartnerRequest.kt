package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class BuyBackPartnerRequest(
    @Json(name = "partner_id")
    var partnerID: String?,
    @Json(name = "partner_secret")
    var partnerSecret: String?,
    @Json(name = "category_id")
    var categoryID: String?,
    @Json(name = "brand_id")
    var brandID: String?,
    @Json(name = "address_id")
    var addressID: String?,
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "country_id")
    var countryID: String?,
    @Json(name = "items")
    var items: List<BuyBackConfirmationItem>?
)
