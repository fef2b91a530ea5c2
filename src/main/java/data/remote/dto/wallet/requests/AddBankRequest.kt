/*
 * Body for adding a bank account; each field goes out under a snake_case key, such as
 * account_number and ifsc_code, and may be null.
 */
package data.remote.dto.wallet.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddBankRequest(
    @SerialName("account_holder_name")
    val accountHolderName: String? = null,
    @SerialName("account_number")
    val accountNumber: String? = null,
    @SerialName("bank_name")
    val bankName: String? = null,
    @SerialName("additional_info")
    val additionalInfo: String? = null,
    @SerialName("ifsc_code")
    val ifscCode: String? = null
)
