/*
 * Serializable checkout request carrying optional billing and shipping addresses plus cart data.
 */
package domain.requests.checkoutflow

import data.remote.dto.cart.Data
import domain.model.address.AddressFormRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent save_as_address key decodes as true, not false.
 */
@Serializable
data class CheckoutFlowSaveAddressRequest(

    val billing: AddressFormRequest? = null,
    val shipping: AddressFormRequest? = null,
    val data: Data? = null,

    @SerialName("save_as_address")
    val saveAsAddress: Boolean? = true,
)
