/*
 * Holds the list of food deals decoded from JSON, which may be null.
 */
package data.remote.dto.homefoods

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FoodDealsApiResponse(
    @SerialName("food_deals")
    val foodDeals: List<FoodDealApi>?
)
