/*
 * Holds one buyback confirmation record decoded from JSON with kotlinx.serialization, covering the
 * order, device, grade, prices, discrepancy data and customer contact details. The class is only a
 * data holder with no logic of its own.
 */
package data.remote.dto.buyback.creatorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object that lacks any of these keys
 * still decodes and leaves that field null. Prices come in mixed types: grade_price and
 * offer_price are strings, order_price and price are Double, and descripancy_price is Int. The
 * is_descripancy flag is an Int, not a Boolean. Properties without SerialName use their Kotlin
 * name as the key. orderStatus is the only var, so it alone can be reassigned after decoding.
 */
@Serializable
data class BuyBackConfirmationItemModel(
    @SerialName("address_1") val address1: String? = null,
    @SerialName("address_2") val address2: String? = null,
    val area: String? = null,
    @SerialName("brand_id") val brandId: Long? = null,
    @SerialName("brand_name") val brandName: String? = null,
    @SerialName("category_id") val categoryId: Long? = null,
    @SerialName("category_name") val categoryName: String? = null,
    @SerialName("category_name_ar") val categoryNameAr: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("descripancy_grade_id") val descripancyGradeId: String? = null,
    @SerialName("descripancy_price") val descripancyPrice: Int? = null,
    @SerialName("device_id") val deviceId: Long? = null,
    @SerialName("device_name") val deviceName: String? = null,
    @SerialName("grade_id") val gradeId: Long? = null,
    @SerialName("grade_price") val gradePrice: String? = null,
    @SerialName("grade_title") val gradeTitle: String? = null,
    @SerialName("grade_title_ar") val gradeTitleAr: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val imei: String? = null,
    @SerialName("is_descripancy") val isDescripancy: Int? = null,
    val nickname: String? = null,
    val no: String? = null,
    @SerialName("offer_price") val offerPrice: String? = null,
    @SerialName("order_date") val orderDate: String? = null,
    @SerialName("order_id") val orderId: Long? = null,
    @SerialName("order_price") val orderPrice: Double? = null,
    @SerialName("order_status") var orderStatus: String?=null,
    val price: Double? = null,
    val state: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("updated_device_name") val updatedDeviceName: String? = null,
    @SerialName("user_email") val userEmail: String? = null,
    @SerialName("user_name") val userName: String? = null,
    @SerialName("user_phone") val userPhone: String? = null,
    val reason: String? = null,
    val country: String? = null
)
