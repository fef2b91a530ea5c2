/*
 * Serializable buyback request in which every field has a default, so Empty has no category or
 * item and its status is "order".
 */
package presentation.ui.buyback

import data.remote.dto.buyback.creatorder.BuyBackConfirmationItemModel
import kotlinx.serialization.Serializable

@Serializable
data class BuyBackRequestModel(
    val categoryId: Long? = null,
    val item: BuyBackConfirmationItemModel? = null,
    val status: String? = "order"
){
    companion object{
        val Empty = BuyBackRequestModel()
    }
}
