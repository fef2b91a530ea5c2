/*
 * Describes one order as the server sends it in an orders list response, decoded with
 * kotlinx.serialization into an immutable value. Nested types carry the items, seller, shipping
 * address, payment proof, order logs and cashback details. Many amounts come twice: as raw numbers
 * such as grandTotal or taxAmount, and as ready-to-show strings such as formattedGrandTotal. The
 * management fee and COD charges come only as strings. Property names and JSON keys do not always
 * match, so code reading the wire format must follow the SerialName values.
 */
package data.remote.dto.orders.ordersList

import data.remote.dto.orderdetails.OrderLog
import data.remote.dto.orderdetails.PaymentProof
import data.remote.dto.wallet.TransactionHistory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer matches each property to the JSON key given in its SerialName, not to
 * the Kotlin name. For example, "created_date" fills createdAt, and "expected_Date" with its
 * capital D fills expectedDate. Renaming a property leaves decoding unchanged, but editing a key
 * breaks it. Every property is nullable and defaults to null, so a missing key or an explicit JSON
 * null both decode to null without an error. The items list also allows null entries inside the
 * array.
 */
@Serializable
data class OrdersListData(
    @SerialName("channel_name")
    val channelName: String? = null,
    @SerialName("formatted_base_discount_amount")
    val formattedBaseDiscountAmount: String? = null,
    @SerialName("formatted_grand_total")
    val formattedGrandTotal: String? = null,
    @SerialName("formatted_shipping_amount")
    val formattedShippingAmount: String? = null,
    @SerialName("formatted_tax_amount")
    val formattedTaxAmount: String? = null,
    @SerialName("id")
    val id: Int? = null,
    @SerialName("increment_id")
    val incrementId: String? = null,
    @SerialName("items")
    val items: List<OrderItem?>? = null,
    @SerialName("seller_info")
    val sellerInfo: SellerInfo? = null,
    @SerialName("shipping_address")
    val shippingAddress: ShippingAddress? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("status_label")
    val statusLabel: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("created_date")
    val createdAt: String? = null,
    @SerialName("payment_method")
    val paymentMethod: String? = null,
    @SerialName("formatted_sub_total")
    val formattedSubTotal: String? = null,
    @SerialName("is_gift_card")
    val isGiftCard: Boolean? = null,
    @SerialName("mgmt_fee")
    val mgmtFee: String? = null,
    @SerialName("formatted_mgmt_fee")
    val formattedMgmtFee: String? = null,
    @SerialName("cod_charges")
    val codCharges: String? = null,
    @SerialName("formatted_cod_charges")
    val formattedCodCharges: String? = null,
    @SerialName("grand_total_subtitle")
    val grandTotalSubtitle: String? = null,
    @SerialName("wallet_credit_used")
    val walletCreditUsed: Double? = null,
    @SerialName("base_discount_amount")
    val baseDiscountAmount: Double? = null,
    @SerialName("grand_total")
    val grandTotal: Double? = null,
    @SerialName("shipping_amount")
    val shippingAmount: Double? = null,
    @SerialName("tax_amount")
    val taxAmount: Double? = null,
    @SerialName("sub_total")
    val subTotal: Double? = null,
    @SerialName("invoice_url")
    val invoiceUrl: String? = null,
    @SerialName("shipping_time")
    val shippingTime: String? = null,
    @SerialName("shipping_text")
    val shippingText: String? = null,
    @SerialName("is_express")
    val isExpress: Boolean? = null,
    @SerialName("order_date")
    val orderDate: String? = null,
    @SerialName("expected_Date")
    val expectedDate: String? = null,
    @SerialName("has_only_gift_cards")
    val hasOnlyGiftCards: Boolean? = null,
    @SerialName( "can_user_return_item")
    val canUserReturnItem : Boolean? = null,
    @SerialName( "can_user_claim_warranty")
    val canUserClaimWarranty : Boolean? = null,
    @SerialName( "reasons_list")
    val reasonsList : List<String>? = null,

    @SerialName( "payment_proof")
    val paymentProof: PaymentProof? = null,
    @SerialName( "order_logs")
    val orderLogs: List<OrderLog>? = null,


    @SerialName( "cashback_amount")
    val cashbackAmount : String? = null,
    @SerialName( "cashback_detail")
    val cashbackDetail : TransactionHistory? = null,
    @SerialName( "cashback_title")
    val cashbackTitle : String? = null
)
