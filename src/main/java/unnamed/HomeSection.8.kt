package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface HomeSection {

    /**
     * A home section showing a carousel of images.
     *
     * All properties are nullable and default to null, so any of them may be missing.
     */
    @Serializable
    // Serial name of the image carousel section type
    @SerialName("image_carousel")
    data class ImageCarouselSection(
        override val id: Int? = null,
        override val filters: FilterModel? = null,
        override val name: String? = null,
        override val type: String? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        val data: List<ImageItem>? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null
    ) : HomeSection

}
