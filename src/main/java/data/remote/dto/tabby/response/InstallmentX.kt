/*
 * Holds one installment's amounts and due date as strings; absent keys decode as null, and the
 * snake_case keys map to camelCase properties.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallmentX(
    val amount: String? = null,
    @SerialName("due_date")
    val dueDate: String? = null,
    val principal: String? = null,
    @SerialName("service_fee")
    val serviceFee: String? = null
)
