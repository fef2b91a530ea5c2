/*
 * Holds one brand's id, image, name and display colours, each defaulting to null when no value is
 * given.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json

data class Brand (

		@Json(name = "id") val id : Int? = null,
		@Json(name = "image") val image : String? = null,
		@Json(name = "name") val name : String? = null,
		@Json(name = "title_color") val titleColor : String? = null,
		@Json(name = "image_color") val imageColor : String? = null
)
