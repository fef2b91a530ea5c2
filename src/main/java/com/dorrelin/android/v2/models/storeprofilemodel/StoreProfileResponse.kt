/*
 * Wraps a store profile reply: the Result body plus status and message, each null when its key is
 * absent.
 */
package com.dorrelin.android.v2.models.storeprofilemodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreProfileResponse(

	@Json(name="result")
	val result: Result? = null,

	@Json(name="status")
	val status: String? = null,

	@Json(name="message")
	val message: String? = null
)
