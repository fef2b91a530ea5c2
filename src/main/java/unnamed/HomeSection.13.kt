/*
 * Describes a home screen section as a sealed interface of nullable layout, filter and countdown
 * fields, with a serializable product carousel variant that adds its product list.
 */
package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, a when over HomeSection only needs a branch for the carousel class.
 */
sealed interface HomeSection {

    /**
     * Each carousel property defaults to null, so decoding leaves absent fields null instead of
     * failing.
     */
    val filters: FilterModel?
    val row: Int?
    val column: Int?
    val ratio: Float?
    val id: Int?
    val name: String?
    val type: String?

    val isCounter: Boolean?
    val expiry: Long?

    @Serializable
    @SerialName("product_carousel")
    data class ProductCarouselSection(
        override val id: Int? = null,
        override val filters: FilterModel? = null,
        override val name: String? = null,
        override val type: String? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<HomeSectionProduct>? = null
    ) : HomeSection
}
