/*
 * Models one entry of an order's status history, decoded by kotlinx.serialization from JSON with
 * snake_case keys.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any key other than remarks or changed_by_name is missing; those two default to
 * null.
 */
@Serializable
data class OrderLog(
    val id: Int,
    val status: String,
    @SerialName("status_label")
    val statusLabel: String,
    val remarks: String? = null,
    @SerialName("changed_by")
    val changedBy: Int,
    @SerialName("changed_by_type")
    val changedByType: String,
    @SerialName("changed_by_label")
    val changedByLabel: String,
    @SerialName("changed_by_name")
    val changedByName: String? = null,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("formatted_date")
    val formattedDate: String
)
