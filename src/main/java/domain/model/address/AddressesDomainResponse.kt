/*
 * Serializable holder for an optional address list and status flag; both default to null, so
 * missing fields still decode.
 */
package domain.model.address

import kotlinx.serialization.Serializable

@Serializable
data class AddressesDomainResponse(
    val addressList: List<AddressDomainItem>? = null,
    val status: Boolean? = null
)
