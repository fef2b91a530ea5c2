/*
 * Models the reply to a premium OTP verification, with pending and success flags, a message and a
 * redirect URL.
 */
package com.obremex.obremex_sdk.data.model.response.premium

import com.google.gson.annotations.SerializedName

/**
 * Each property is read from the snake_case key named in its annotation.
 */
data class OtpVerifyPremiumResponse(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("pending")
    val pending: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("success")
    val success: Boolean
)
