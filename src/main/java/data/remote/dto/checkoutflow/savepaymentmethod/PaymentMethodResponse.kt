/*
 * Maps the JSON data key to cartListData; absent keys default to an empty CartListData and
 * message.
 */
package data.remote.dto.checkoutflow.savepaymentmethod

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodResponse(
    @SerialName("data")
    val cartListData: CartListData? = CartListData(),
    val message: String? = ""
)
