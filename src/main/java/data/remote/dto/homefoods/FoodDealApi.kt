/*
 * Food deal as the server sends it, with its image under image_url.
 */
package data.remote.dto.homefoods

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FoodDealApi(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null
)
