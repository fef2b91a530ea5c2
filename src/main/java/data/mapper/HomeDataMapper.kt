package data.mapper

import data.remote.dto.homebanners.Banner
import data.remote.dto.homebanners.HomeBanners
import data.remote.dto.homecategories.Category
import data.remote.dto.homecategories.HomeCategories
import data.remote.dto.homedata.HomeProductsApiResponse
import data.remote.dto.homedata.Product
import data.remote.dto.homedata.Review
import data.remote.dto.homefoods.FoodDealApi
import data.remote.dto.homefoods.FoodDealsApiResponse

import domain.model.homebanners.HomeDomainBanner
import domain.model.homebanners.HomeDomainBanners
import domain.model.homecategories.HomeDomainCategories
import domain.model.homecategories.HomeDomainCategory
import domain.model.homedata.HomeDomainProduct
import domain.model.homedata.HomeDomainProductDimensions
import domain.model.homedata.HomeDomainProductReview
import domain.model.homedata.HomeDomainProductsData
import domain.model.homefoods.FoodDomainDeal
import domain.model.homefoods.FoodDomainDeals

/**
 * Maps a [HomeCategories] API response model to a [HomeDomainCategories] domain model.
 *
 * - Uses null-safe operator (`?.`) so a null list maps to null.
 * - Uses an [ArrayList] sized to the source list.
 *
 * @receiver The [HomeCategories] API response model.
 * @return A [HomeDomainCategories] domain model.
 */
fun HomeCategories.toHomeDomainCategories(): HomeDomainCategories {
    return HomeDomainCategories(
        categories = this.categories?.let { dtoList ->
            val mutableList = ArrayList<HomeDomainCategory>(dtoList.size)
            // An empty source list yields an empty list, not null, and items keep their source
            // order.
            for (dto in dtoList) {
                mutableList.add(dto.toHomeDomainCategory())
            }
            mutableList
        } // Returns null if this.categories is null
    )
}

/**
 * Maps a [Category] API response model to a [HomeDomainCategory] domain model.
 */
fun Category.toHomeDomainCategory() = HomeDomainCategory(
    id = this.id,
    imageUrl = this.imageUrl
)

/**
 * Maps a [HomeBanners] API response model to a [HomeDomainBanners] domain model.
 *
 * - Uses null-safe operator (`?.`) so a null list maps to null.
 * - Uses an [ArrayList] sized to the source list.
 *
 * @receiver The [HomeBanners] API response model.
 * @return A [HomeDomainBanners] domain model.
 */
fun HomeBanners.toHomeDomainBanners(): HomeDomainBanners {
    // Same null-to-null and order-preserving rule as the category mapping.
    return HomeDomainBanners(
        banners = this.banners?.let { dtoList ->
            val mutableList = ArrayList<HomeDomainBanner>(dtoList.size)
            for (dto in dtoList) {
                mutableList.add(dto.toHomeDomainBanner())
            }
            mutableList
        } // Returns null if this.banners is null
    )
}

/**
 * Maps a [Banner] API response model to a [HomeDomainBanner] domain model.
 */
fun Banner.toHomeDomainBanner() = HomeDomainBanner(
    id = this.id,
    imageUrl = this.imageUrl
)

/**
 * Maps a [FoodDealsApiResponse] API response model to a [FoodDomainDeals] domain model.
 *
 * @receiver The [FoodDealsApiResponse] API response model.
 * @return A [FoodDomainDeals] domain model.
 */
fun FoodDealsApiResponse.toFoodDeals(): FoodDomainDeals {
    // Same null-to-null and order-preserving rule as the category mapping; each deal keeps only
    // id, imageUrl and title.
    return FoodDomainDeals(
        foodDeals = this.foodDeals?.let { dtoList ->
            val mutableList = ArrayList<FoodDomainDeal>(dtoList.size)
            for (dto in dtoList) {
                mutableList.add(dto.toFoodDeal())
            }
            mutableList
        } // Returns null if this.foodDeals is null
    )
}

/**
 * Maps a [FoodDealApi] API response model to a [FoodDomainDeal] domain model.
 */
fun FoodDealApi.toFoodDeal() = FoodDomainDeal(
    id = this.id,
    imageUrl = this.imageUrl,
    title = this.title
)

/**
 * Maps a [HomeProductsApiResponse] API response model to a [HomeDomainProductsData] domain model.
 */
fun HomeProductsApiResponse.toHomeDomainData(): HomeDomainProductsData {
    // Unlike the products list, limit, skip and total are passed through unchanged; a null
    // products list stays null rather than becoming empty.
    return HomeDomainProductsData(
        limit = this.limit,
        homeDomainProducts = this.products?.let { dtoList ->
            val mutableList = ArrayList<HomeDomainProduct>(dtoList.size)
            for (dto in dtoList) {
                mutableList.add(dto.toHomeDomainProduct())
            }
            mutableList
        },
        skip = this.skip,
        total = this.total
    )
}

/**
 * Maps a [Product] API response model to a [HomeDomainProduct] domain model.
 */
fun Product.toHomeDomainProduct(): HomeDomainProduct {
    // A null dimensions object still yields a non-null HomeDomainProductDimensions whose depth,
    // height and width are all null, so callers never see null dimensions here.
    return HomeDomainProduct(
        availabilityStatus = this.availabilityStatus,
        brand = this.brand,
        category = this.category,
        description = this.description,
        dimensions = HomeDomainProductDimensions(
            depth = this.dimensions?.depth,
            height = this.dimensions?.height,
            width = this.dimensions?.width
        ),
        discountPercentage = this.discountPercentage,
        id = this.id,
        images = this.images,
        minimumOrderQuantity = this.minimumOrderQuantity,
        price = this.price,
        rating = this.rating,
        returnPolicy = this.returnPolicy,
        reviews = this.reviews?.let { dtoList ->
            val mutableList = ArrayList<HomeDomainProductReview>(dtoList.size)
            // Reviews follow the same rule as the other lists: null stays null, empty stays empty,
            // and order is kept.
            for (dto in dtoList) {
                mutableList.add(dto.toHomeDomainProductReview())
            }
            mutableList
        },
        shippingInformation = this.shippingInformation,
        sku = this.sku,
        stock = this.stock,
        tags = this.tags,
        thumbnail = this.thumbnail,
        title = this.title,
        warrantyInformation = this.warrantyInformation,
        weight = this.weight
    )
}

/**
 * Maps a [Review] API response model to a [HomeDomainProductReview] domain model.
 */
fun Review.toHomeDomainProductReview(): HomeDomainProductReview {
    // Each field is copied as is, and date is not parsed here.
    return HomeDomainProductReview(
        comment = this.comment,
        date = this.date,
        rating = this.rating,
        reviewerEmail = this.reviewerEmail,
        reviewerName = this.reviewerName
    )
}
