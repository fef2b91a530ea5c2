/*
 * Holds one parent order-details record decoded by kotlinx.serialization, mapping each snake_case
 * JSON key to a nullable property; it carries data only, so callers must handle null for each
 * field.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under a default Json configuration every key must be present,
 * though its value may be null; a fractional number for an Int field fails decoding.
 */
@Serializable
data class Parent(
    @SerialName("confirm_order")
    val confirmOrder: Int?,
    @SerialName("conversion_rate")
    val conversionRate: Int?,
    @SerialName("country")
    val country: String?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("credit_used")
    val creditUsed: String?,
    @SerialName("discount_amount")
    val discountAmount: Int?,
    @SerialName("id")
    val id: Int?,
    @SerialName("is_meltoo")
    val isMeltoo: Int?,
    @SerialName("language")
    val language: String?,
    @SerialName("merchant_reference")
    val merchantReference: String?,
    @SerialName("order_type")
    val orderType: String?,
    @SerialName("payment_gateway")
    val paymentGateway: String?,
    @SerialName("payment_type")
    val paymentType: String?,
    @SerialName("services_total")
    val servicesTotal: Int?,
    @SerialName("shipment")
    val shipment: Int?,
    @SerialName("total_cost")
    val totalCost: Double?,
    @SerialName("transaction_status")
    val transactionStatus: String?,
    @SerialName("updated_at")
    val updatedAt: String?,
    @SerialName("user_id")
    val userId: Int?
)
