/*
 * Describes a shopping cart as decoded from a JSON payload in the save-payment-method checkout
 * step, using kotlinx.serialization with snake_case keys mapped to Kotlin properties. The class
 * implements ICheckoutData by overriding the formatted totals, the selected shipping rate, fee and
 * COD charge fields, the grand-total subtitle and the coupon and wallet flags, so checkout code
 * can read those through the interface. Line items, billing address and shipping rate are nested
 * DTOs from the cart package. Raw amounts are Doubles, formatted amounts are Strings, and some
 * flags are Int while others are Boolean.
 */
package data.remote.dto.checkoutflow.savepaymentmethod

import data.remote.dto.cart.CartItem
import data.remote.dto.cart.CheckoutBillingAddress
import data.remote.dto.cart.ICheckoutData
import data.remote.dto.cart.SelectedShippingRate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a key absent from the JSON decodes to that
 * default instead of failing, while a key sent as an explicit null becomes null. The defaults
 * differ by kind: most amounts default to 0.0 but grandTotal and mgmtFee default to null, counts
 * and Int flags default to 0, strings default to null, and cartItems defaults to an empty list.
 * The JSON key "is_credit_useage_allowed" is bound to isWalletAllowed, so renaming either side
 * breaks decoding. When encoding, properties equal to their defaults are left out unless the Json
 * instance sets encodeDefaults.
 */
@Serializable
data class Cart(
    @SerialName("base_currency_code")
    val baseCurrencyCode: String? = null,
    @SerialName("base_discount")
    val baseDiscount: Double? = 0.0,
    @SerialName("base_grand_total")
    val baseGrandTotal: Double? = 0.0,
    @SerialName("base_sub_total")
    val baseSubTotal: Double? = 0.0,
    @SerialName("base_sub_total_incl_tax")
    val baseSubTotalInclTax: Double? = 0.0,
    @SerialName("base_tax_total")
    val baseTaxTotal: Double? = 0.0,
    @SerialName("cart_currency_code")
    val cartCurrencyCode: String? = null,
    @SerialName("channel_currency_code")
    val channelCurrencyCode: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("customer_email")
    val customerEmail: String? = null,
    @SerialName("customer_first_name")
    val customerFirstName: String? = null,
    @SerialName("customer_last_name")
    val customerLastName: String? = null,
    val discount: Double? = 0.0,
    @SerialName("formatted_base_discount")
    val formattedBaseDiscount: String? = null,
    @SerialName("formatted_base_discounted_sub_total")
    val formattedBaseDiscountedSubTotal: String? = null,
    @SerialName("formatted_base_grand_total")
    val formattedBaseGrandTotal: String? = null,
    @SerialName("formatted_base_sub_total")
    val formattedBaseSubTotal: String? = null,
    @SerialName("formatted_base_sub_total_incl_tax")
    val formattedBaseSubTotalInclTax: String? = null,
    @SerialName("formatted_base_tax_total")
    val formattedBaseTaxTotal: String? = null,
    @SerialName("formatted_discount")
    val formattedDiscount: String? = null,
    @SerialName("formatted_grand_total")
    override val formattedGrandTotal: String? = null,
    @SerialName("formatted_sub_total")
    override val formattedSubTotal: String? = null,
    @SerialName("formatted_sub_total_incl_tax")
    val formattedSubTotalInclTax: String? = null,
    @SerialName("formatted_tax_total")
    val formattedTaxTotal: String? = null,
    @SerialName("global_currency_code")
    val globalCurrencyCode: String? = null,
    @SerialName("grand_total")
    val grandTotal: Double? = null,
    val id: Int? = 0,
    @SerialName("is_active")
    val isActive: Int? = 0,
    @SerialName("is_gift")
    val isGift: Int? = 0,
    @SerialName("is_guest")
    val isGuest: Int? = 0,
    @SerialName("items")
    val cartItems: List<CartItem>? = listOf(),
    @SerialName("items_count")
    val itemsCount: Int? = 0,
    @SerialName("items_qty")
    val itemsQty: Int? = 0,
    @SerialName("sub_total")
    val subTotal: Double? = 0.0,
    @SerialName("sub_total_incl_tax")
    val subTotalInclTax: Double? = 0.0,
    @SerialName("tax_total")
    val taxTotal: Double? = 0.0,
    val taxes: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("selected_shipping_rate")
    override val shippingRate: SelectedShippingRate? = null,
    @SerialName("billing_address")
    val billingAddress: CheckoutBillingAddress? = null,
    @SerialName("have_only_giftcard_items")
    val haveOnlyGiftCardItems: Boolean? = null,
    @SerialName("have_giftcard_items")
    val haveGiftcardItems: Boolean? = null,
    @SerialName("mgmt_fee")
    override val mgmtFee: Double?=null,

    @SerialName("formatted_mgmt_fee")
    override val formattedMgmtFee: String?=null,

    @SerialName("cod_charges")
    override val codCharges: String?=null,

    @SerialName("formatted_cod_charges")
    override val formattedCodCharges: String?=null,


    @SerialName("grand_total_subtitle")
    override val grandTotalSubtitle: String?=null,

    @SerialName("is_coupon_allowed")
    override val isCouponAllowed: Boolean?=null,

    @SerialName("is_credit_useage_allowed")
    override val isWalletAllowed: Boolean?=null,

    @SerialName("is_bank_coupon_allowed")
    override val isBankCouponAllowed: Boolean?=null

) : ICheckoutData
