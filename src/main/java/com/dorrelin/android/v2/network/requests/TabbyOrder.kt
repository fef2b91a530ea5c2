/*
 * Order payload holding the list of TabbyItem lines plus a reference ID and the shipping and tax
 * amounts.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The tabbyItem property is read and written under the JSON key items, and both amounts are
 * strings, not numbers.
 */
@JsonClass(generateAdapter = true)
data class TabbyOrder(
    @Json(name = "items")
    var tabbyItem: List<TabbyItem>?,

    @Json(name = "reference_id")
    var referenceId: String?,

    @Json(name = "shipping_amount")
    var shippingAmount: String?,

    @Json(name = "tax_amount")
    var taxAmount: String?
)
