package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The product page an influencer's item opens: its slug and id. status false means the item is
 * not available.
 */
@JsonClass(generateAdapter = true)
data class InfluencerItemSlugResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "result") val result: InfluencerItemSlug
)

@JsonClass(generateAdapter = true)
data class InfluencerItemSlug(
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "id") val id: String? = null
)
