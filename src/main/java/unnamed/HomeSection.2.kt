package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface HomeSection {
    val id: Int?
    val filters: FilterModel?
    val name: String?
    val type: String?
    val ratio: Float?
    val row: Int?
    val column: Int?
    val isCounter: Boolean?
    val expiry: Long?

    /**
     * "category_carousel" is the discriminator value that selects this class during polymorphic
     * decoding.
     */
    @Serializable
    @SerialName("category_carousel")
    data class CategoryCarouselSection(
        override val id: Int? = null,
        override val filters: FilterModel? = null,
        override val name: String? = null,
        override val type: String? = null,
        @SerialName("background_type") val backgroundType: String? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<Category>? = null
    ) : HomeSection
}
