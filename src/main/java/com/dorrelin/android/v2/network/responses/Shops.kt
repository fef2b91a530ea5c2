/*
 * A shop as a filter option: Moshi reads id and name, and isChecked holds a selection kept out of
 * the JSON.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class Shops(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Transient
    var isChecked: Boolean = false
) : Parcelable
