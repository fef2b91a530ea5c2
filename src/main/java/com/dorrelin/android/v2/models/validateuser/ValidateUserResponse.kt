/*
 * Moshi-mapped user-validation reply: an existence flag plus message, status and type strings.
 */
package com.dorrelin.android.v2.models.validateuser

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each field defaults to null, so the class can also be built in code with no arguments.
 */
@JsonClass(generateAdapter = true)
data class ValidateUserResponse(
    @Json(name = "is_user_exist") public var isUserExist: Boolean? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "status") var status: String? = null,
    @Json(name = "type") var type: String? = null
)
