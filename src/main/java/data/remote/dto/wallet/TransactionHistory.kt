/*
 * Describes one wallet transaction record decoded by kotlinx.serialization; every field defaults
 * to null, so missing keys still decode.
 */
package data.remote.dto.wallet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The snake_case keys created_at and is_approved map onto camelCase properties.
 */
@Serializable
data class TransactionHistory(
    val action: String? = null,
    val amount: Double? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    @SerialName("is_approved")
    val isApproved: Int? = null,
    val note: String? = null,
    val reference: String? = null,
    val status: String? = null,
    val type: String? = null
)
