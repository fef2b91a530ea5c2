/*
 * Models one cashback entry for kotlinx.serialization, where each field is nullable and defaults
 * to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is_active fills isActive, and the other keys match their property names.
 */
@Serializable
@SerialName("CashbackDetail")
data class CashbackDetail(
    val title: String? = null,
    val amount: String? = null,
    @SerialName("is_active")
    val isActive: Boolean? = null
)
