/*
 * Maps the JSON body of a Spotii checkout response onto a Kotlin object through Moshi, turning
 * each snake_case key into a camelCase property. Every property is nullable and mutable, so
 * callers must null-check each value before use.
 */
package com.dorrelin.android.v2.models.spotiimodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the adapter for this class at compile time. Fields typed Any? get
 * no fixed shape: Moshi fills them with whatever the JSON holds, such as a Map, List, Double,
 * String or Boolean. The amounts total and userFee stay Strings, so callers must parse them.
 */
@JsonClass(generateAdapter = true)
data class SpotiiCheckoutResponse(
    @Json(name = "checkout_id") var checkoutId: String?,
    @Json(name = "checkout_url") var checkoutUrl: String?,
    @Json(name = "confirm_callback_url") var confirmCallbackUrl: String?,
    @Json(name = "created_at") var createdAt: String?,
    @Json(name = "currency") var currency: String?,
    @Json(name = "description") var description: String?,
    @Json(name = "display_reference") var displayReference: String?,
    @Json(name = "gc_expires_in") var gcExpiresIn: Any?,
    @Json(name = "gc_reference") var gcReference: Any?,
    @Json(name = "gift_card_checkout") var giftCardCheckout: Boolean?,
    @Json(name = "is_gift_card_checkout") var isGiftCard: Boolean?,
    @Json(name = "is_smi") var isSmi: Boolean?,
    @Json(name = "meta") var meta: Any?,
    @Json(name = "order") var order: Order?,
    @Json(name = "order_id") var orderId: Any?,
    @Json(name = "plan") var plan: Any?,
    @Json(name = "plan_id") var planId: Any?,
    @Json(name = "pre_approved") var preApproved: Any?,
    @Json(name = "reference") var reference: String?,
    @Json(name = "reject_callback_url") var rejectCallbackUrl: String?,
    @Json(name = "rejections") var rejections: List<Any>?,
    @Json(name = "source") var source: Any?,
    @Json(name = "status") var status: Any?,
    @Json(name = "total") var total: String?,
    @Json(name = "user_fee") var userFee: String?
)
