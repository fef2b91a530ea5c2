/*
 * Holds a confirmation reply with code, message, status, a list of confirmation items and one
 * order, all optional.
 */
package data.remote.dto.buyback.creatorder

import kotlinx.serialization.Serializable

/**
 * The defaults let decoding succeed when any field is absent; isFromOrderList then stays false.
 */
@Serializable
data class ConfirmationResponseModel(
    val code: Int? = null,
    val data: List<BuyBackConfirmationItemModel>? = null,
    val message: String? = null,
    val item: MyOrdersModel? = null,
    val status: Boolean? = null,
    val isFromOrderList: Boolean = false
)
