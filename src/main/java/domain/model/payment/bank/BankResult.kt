/*
 * Holds one bank entry decoded from JSON by kotlinx.serialization, carrying its name, BIN codes,
 * coupon and discount details, and active, expiry and ending-soon flags.
 */
package domain.model.payment.bank

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so an object missing any key still decodes;
 * binCode elements may be null too, and SerialName maps snake_case keys onto these properties.
 */
@Serializable
data class BankResult(
    @SerialName("bank_name") //bank_name
    val bankName: String? = null,
    @SerialName("bin_code") //bin_code
    val binCode: List<String?>? = null,
    val comments: String? = null,
    @SerialName("coupon_code") //coupon_code
    val couponCode: String? = null,
    val id: Int? = null,
    val image: String? = null,
    @SerialName("is_active") //is_active
    val isActive: Boolean? = null,
    val currency:String?=null,
    @SerialName("discount_type") //discount_type
    val discountType: String?=null,
    @SerialName("is_fixed") //is_fixed
    val isFixed: Boolean?=null,
    val expiry: String?=null,
    @SerialName("coupon_value") // coupon_value
    val couponValue: Double?=null,
    @SerialName("isEndingSoon") //isEndingSoon
    val isEndingSoon: Boolean?=null,
)
