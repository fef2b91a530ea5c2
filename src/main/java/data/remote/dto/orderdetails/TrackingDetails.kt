/*
 * Holds a shipment's courier and tracking fields, decoded from JSON by kotlinx.serialization with
 * snake_case keys mapped to properties.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must appear, though its
 * value may be null.
 */
@Serializable
data class TrackingDetails(
    @SerialName("courier_name") val courierName: String?,
    @SerialName("courier_service") val courierService: String?,
    val id: String?,
    val notes: String?,
    @SerialName("shipping_date") val shippingDate: String?,
    @SerialName("tracking_id") val trackingId: String?
)
