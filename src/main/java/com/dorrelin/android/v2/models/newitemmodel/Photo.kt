/*
 * Reads an image's width, height and three URL fields from JSON, with Parcelize generating the
 * Parcelable code so instances can cross Android components.
 */
package com.dorrelin.android.v2.models.newitemmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so partial payloads still decode.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Photo(
    @Json(name = "height") val height: Int? = null,
    @Json(name = "item_url_main_350") val itemUrlMain350: String? = null,
    @Json(name = "item_url_main_70") val itemUrlMain70: String? = null,
    @Json(name = "item_url_main_original") val itemUrlMainOriginal: String? = null,
    @Json(name = "width") val width: Int? = null
) : Parcelable
