/*
 * Holds checkout pricing and payment-option data decoded from a JSON response, and lets it move
 * between Android components. Moshi's generated adapter maps each snake_case key named in @Json
 * onto a property. Parcelize writes the same properties into a Parcel, so one object serves both
 * network decoding and Bundle passing. Three properties are var and can be reassigned after
 * decoding; the rest are fixed once built, though copy() yields altered instances.
 */
package com.dorrelin.android.v2.models.paymentprocesswithservicesmodel

import kotlinx.parcelize.RawValue
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Result (
    @Json(name = "free_shipping_message")
    var freeShippingMessage: String?,

    @Json(name = "choose_bank")
    var chooseBank : String?,

    @Json(name = "bank_discount_enable")
    val bankDiscountEnable: Boolean? = false,

    @Json(name = "stc_gateway_enabled")
    val stcGatewayEnabled: Boolean? = false,

    @Json(name = "cod")
    val cod: String? = null,

    @Json(name = "cod_charges")
    val codCharges: Double? = null,

    @Json(name = "cod_message")
    val codMessage: String? = null,

    @Json(name = "cod_message_color")
    val codMessageColor: String? = null,

    @Json(name = "coupon_discount")
    val couponDiscount: Double? = null,

    @Json(name = "coupon_message")
    val couponMessage: String? = null,

    @Json(name = "credit_card_enabled")
    val creditCardEnabled: String? = null,

    @Json(name = "credit_card_label")
    val creditCardLabel: String? = null,

    @Json(name = "credit_used")
    val creditUsed: Double? = null,

    @Json(name = "currency")
    val currency: String? = null,

    @Json(name = "currency_code")
    val currencyCode: String? = null,

    @Json(name = "gift_amount")
    val giftAmount: Int? = null,

    @Json(name = "grand_total")
    val grandTotal: Double? = null,

    @Json(name = "installments_enabled")
    val installmentsEnabled: Boolean? = false,

    @Json(name = "item_count")
    val itemCount: Int? = null,

    @Json(name = "item_total")
    val itemTotal: Double? = null,

    @Json(name = "max_credit_usable")
    val maxCreditUsable: Int? = null,

    @Json(name = "needs_id")
    val needsId: Boolean? = null,

    @Json(name = "needs_id_string")
    val needsIdString: String? = null,

    @Json(name = "needs_id_message")
    val needsIdMessage: String? = null,

    @Json(name = "price_label")
    val priceLabel: String? = null,

    @Json(name = "services_total")
    val servicesTotal: Int? = null,

    @Json(name = "shipping_price")
    val shippingPrice: Double? = null,

    @Json(name = "shippingbyitem")
    val shippingbyitem: Map<String, @RawValue Any>? = null,

    @Json(name = "shippingbyseller")
    val shippingbyseller: Map<String, @RawValue Any>? = null,

    @Json(name = "tax")
    val tax: Double? = null,

    @Json(name = "tax_label")
    val taxLabel: String? = null,

    @Json(name = "taxbyitem")
    val taxbyitem: Map<String, @RawValue Any>? = null,

    @Json(name = "total_credit")
    val totalCredit: Double? = null,

    @Json(name = "user_email")
    val userEmail: String? = null,

    @Json(name = "user_locale")
    val userLocale: String? = null,

    @Json(name = "payment_trust_message")
    val paymentTrustMessage: String? = null,

    @Json(name = "vat_amount")
    val vatAmount: Double? = null,

    @Json(name = "tabby_enabled")
    val tabbyEnabled: Boolean? = null,

    @Json(name = "spotii_enabled")
    val spotiiEnabled: Boolean? = null,

    @Json(name = "checkout_gateway_enabled")
    val checkoutGatewayEnabled: Boolean? = null,

    @Json(name = "payment_gateways")
    var gateways: List<Gateway?>?,
): Parcelable
