/*
 * Gson builds this record from an order JSON object, descending into the nested Merchant, the
 * ShippingData and each Item in the items array. Every field is nullable, so absent keys stay
 * null. Fields typed Any? take whatever JSON arrives, and Gson hands them back as maps, lists,
 * strings, doubles or booleans.
 */
package com.obremex.obremex_sdk.data.model.response.wallet

import com.google.gson.annotations.SerializedName

/**
 * Money fields are whole cents in the given currency, so an amount_cents of 12550 means 125.50. A
 * value beyond the Int range makes the whole parse fail. The cancel/canceled and return/returned
 * flag pairs are kept side by side without reconciling.
 */
data class Order(
    @SerializedName("amount_cents")
    val amountCents: Int?,
    @SerializedName("api_source")
    val apiSource: String?,
    @SerializedName("collector")
    val collector: Any?,
    @SerializedName("commission_fees")
    val commissionFees: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("delivery_fees_cents")
    val deliveryFeesCents: Int?,
    @SerializedName("delivery_needed")
    val deliveryNeeded: Boolean?,
    @SerializedName("delivery_vat_cents")
    val deliveryVatCents: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_cancel")
    val isCancel: Boolean?,
    @SerializedName("is_canceled")
    val isCanceled: Boolean?,
    @SerializedName("is_payment_locked")
    val isPaymentLocked: Boolean?,
    @SerializedName("is_return")
    val isReturn: Boolean?,
    @SerializedName("is_returned")
    val isReturned: Boolean?,
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("merchant")
    val merchant: Merchant?,
    @SerializedName("merchant_order_id")
    val merchantOrderId: Any?,
    @SerializedName("merchant_staff_tag")
    val merchantStaffTag: Any?,
    @SerializedName("notify_user_with_email")
    val notifyUserWithEmail: Boolean?,
    @SerializedName("order_url")
    val orderUrl: String?,
    @SerializedName("paid_amount_cents")
    val paidAmountCents: Int?,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("shipping_data")
    val shippingData: ShippingData?,
    @SerializedName("wallet_notification")
    val walletNotification: Any?
)
