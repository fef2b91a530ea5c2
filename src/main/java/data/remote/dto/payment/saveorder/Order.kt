/*
 * Describes one order as a kotlinx.serialization data class, mapping snake_case JSON keys onto
 * Kotlin properties through @SerialName. Every property is nullable and defaults to null, so a key
 * missing from the payload decodes to null instead of failing.
 */
package data.remote.dto.payment.saveorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Some property names differ from their keys, such as grand_total filling price and
 * shipping_amount filling shippingPrice, so trace a value by its JSON key.
 */
@Serializable
data class Order(
    @SerialName("channel_name")
    val channelName: String?=null,
    @SerialName("created_date")
    val createdDate: String?=null,
    val id: Int?=null,
    @SerialName("increment_id")
    val incrementId: String?=null,
    val items: List<SavedOrderCartItem>?=null,
    val status: String?=null,
    @SerialName("status_label")
    val statusLabel: String?=null,
    @SerialName("shipping_amount")
    val shippingPrice: Double?=null,
    @SerialName("billing_id")
    val shippingID: Int?=null,
    @SerialName("payment_method")
    val paymentMethod: String?=null,
    @SerialName("grand_total")
    val price: Double?=null,
    val currency: String?=null,
    @SerialName("vat_amount")
    val vatAmount: Double?=null,
    @SerialName("cod_charges")
    val codCharges: Double?=null,
    @SerialName("digital_order_notice")
    val digitalOrderNotice: String?=null,
    @SerialName("order_currency_code")
    val orderCurrencyCode: String?=null
)
