/*
 * Models the cart listing reply: cart data, messages, bulk-order details and a status flag.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let JSON lacking any of these keys still decode.
 */
@Serializable
data class CartListingResponse(
    val data: CartData? = null,
    val message: String? = "",
    @SerialName("out_of_stock_message") val outOfStockMessage: String? = "",
    @SerialName("bulk_card") val bulkOrderDetails: BulkOrderDetails? = null,
    val status: Boolean? = false
)
