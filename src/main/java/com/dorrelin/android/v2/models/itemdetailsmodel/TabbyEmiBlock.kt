package com.dorrelin.android.v2.models.itemdetailsmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The Tabby instalments note shown on the item page. */
@Parcelize
@JsonClass(generateAdapter = true)
data class TabbyEmiBlock(
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "price") var price: String? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "locale") val locale: String? = null,
    @Json(name = "merchant") val merchant: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "installment") val installment: String? = null
) : Parcelable
