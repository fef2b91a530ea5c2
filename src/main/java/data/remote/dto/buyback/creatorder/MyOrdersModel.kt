/*
 * Holds one order record that kotlinx.serialization decodes from JSON. It gathers fields for a
 * sale, a buyback device grade and price, a pickup address, a dispute and a list of line items.
 * The nested ExpectedDelivery, Shipping and OrderItemModel types must also be serializable.
 */
package data.remote.dto.buyback.creatorder

import data.remote.dto.orderdetails.ExpectedDelivery
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyOrdersModel(
    val country: String? = null,
    val currency: String? = null,
    @SerialName("expected_delivery") val expectedDelivery: ExpectedDelivery? = null,
    @SerialName("grand_total") val grandTotal: Double? = null,
    @SerialName("item_id") val itemId: Int? = null,
    @SerialName("item_image") val itemImage: String? = null,
    @SerialName("item_name") val itemName: String? = null,
    @SerialName("order_id") val orderId: Int? = null,
    @SerialName("sale_date") val saleDate: Long? = null,
    val status: String? = null,
    val price: Double? = null,
    @SerialName("purchase_date") val purchaseDate: String? = null,
    @SerialName("purchase_time") val purchaseTime: String? = null,
    @SerialName("pickup_address")
    val pickupAddress:Shipping? = null,
    val grade: String? = null,
    @SerialName("description") val descriptionField: String? = null,
    val reason: String? = null,
    @SerialName("address_1") val address1: String? = null,
    @SerialName("address_2") val address2: String? = null,
    val area: String? = null,

    @SerialName("device_name") val deviceName: String? = null,
    @SerialName("grade_price") val gradePrice: String? = null,
    @SerialName("grade_title") val gradeTitle: String? = null,
    @SerialName("grade_title_ar") val gradeTitleAr: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val nickname: String? = null,

    @SerialName("order_date") val orderDateBuyback: String? = null,
    @SerialName("order_price") val orderPrice: Double? = null,
    @SerialName("order_status") val orderStatus: String? = null,
    val state: String? = null,
    @SerialName("user_phone") val userPhone: String? = null,

    @SerialName("dispute_id") val disputeId: Int? = null,
    @SerialName("dispute_status") val disputeStatus: String? = null,
    @SerialName("background_color_code") val backgroundColorCode: String? = null,
    @SerialName("text_color_code") val textColorCode: String? = null,
    val items: List<OrderItemModel>? = null

)
