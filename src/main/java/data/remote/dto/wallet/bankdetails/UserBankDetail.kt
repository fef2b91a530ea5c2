/*
 * Models a bank account record that kotlinx.serialization maps to and from snake_case JSON keys;
 * every property is nullable and defaults to null, so keys missing from the JSON decode as null
 * instead of failing.
 */
package data.remote.dto.wallet.bankdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserBankDetail(
    @SerialName("account_number")
    val accountNumber: String? = null,
    @SerialName("additional_info")
    val additionalInfo: String? = null,
    @SerialName("bank_name")
    val bankName: String? = null,
    val code: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("customer_id")
    val customerId: Int? = null,
    val id: Int? = null,
    val name: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
