package data.remote.dto.orderdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Proofs and remarks may be absent, and single proof entries may be null.
 */
@Serializable
data class PaymentProof(
    @SerialName("proofs")
    val proofs: List<Proof?>? = null,
    @SerialName("remarks")
    val remarks: Remarks? = null,
    // Required in the payload, but may be null
    @SerialName("status")
    val status: String?,
)
