package domain.model.homedata

import domain.model.homebanners.HomeDomainBanners
import domain.model.homecategories.HomeDomainCategories
import domain.model.homefoods.FoodDomainDeals

//this is domain homeModel to combine all data together

data class HomeScreenData(
    val categories: HomeDomainCategories,
    val products: HomeDomainProductsData,
    val banners: HomeDomainBanners,
    val foods: FoodDomainDeals
)
