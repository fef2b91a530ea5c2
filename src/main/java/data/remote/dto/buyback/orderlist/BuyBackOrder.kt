/*
 * Holds one buy-back order record decoded from JSON by kotlinx.serialization, with snake_case keys
 * mapped to camelCase properties through SerialName.
 */
package data.remote.dto.buyback.orderlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key that is absent or null in the payload
 * decodes to null rather than failing. Money fields differ in type: orderPrice is a Double, while
 * gradePrice and vat stay as Strings.
 */
@Serializable
data class BuyBackOrder(
    @SerialName("address_1")
    val address1: String? = null,
    @SerialName("address_2")
    val address2: String? = null,
    val area: String? = null,
    val country: String? = null,
    @SerialName("country_id")
    val countryId: Int? = null,
    @SerialName("device_name")
    val deviceName: String? = null,
    @SerialName("grade_price")
    val gradePrice: String? = null,
    @SerialName("grade_title")
    val gradeTitle: String? = null,
    @SerialName("grade_title_ar")
    val gradeTitleAr: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val nickname: String? = null,
    @SerialName("order_date")
    val orderDate: String? = null,
    @SerialName("order_id")
    val orderId: Long? = null,
    @SerialName("order_price")
    val orderPrice: Double? = null,
    @SerialName("order_status")
    val orderStatus: String? = null,
    val reason: String? = null,
    val state: String? = null,
    @SerialName("user_phone")
    val userPhone: String? = null,
    val vat: String? = null
)
