/*
 * Domain form of food deals: a nullable list of deals.
 */
package domain.model.homefoods

data class FoodDomainDeal(
    val id: Int? = null,
    val imageUrl: String? = null,
    val title: String? = null
)

data class FoodDomainDeals(
    val foodDeals: List<FoodDomainDeal>? = null
)
