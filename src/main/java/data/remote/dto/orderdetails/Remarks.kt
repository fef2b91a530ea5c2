/*
 * Models one order remark record read from JSON, with SerialName mapping its snake_case keys onto
 * camelCase properties.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still decodes instead of
 * failing.
 */
@Serializable
data class Remarks(
    val id: Int? = null,
    @SerialName("order_id")
    val orderId: Int? = null,
    val status: String? = null,
    @SerialName("changed_by")
    val changedBy: Int? = null,
    @SerialName("changed_by_type")
    val changedByType: String? = null,
    val remarks: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null
)
