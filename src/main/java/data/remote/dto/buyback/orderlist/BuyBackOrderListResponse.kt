/*
 * Decodes a buy-back order list reply, whose orders arrive under the data key.
 */
package data.remote.dto.buyback.orderlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let a reply with absent keys still decode.
 */
@Serializable
data class BuyBackOrderListResponse(
    val code: Int? = null,
    @SerialName("data")
    val orderList: List<BuyBackOrder>? = null,
    val status: Boolean? = null
)
