package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface HomeSection {

    @Serializable
    @SerialName("two_image_section")
    data class ImageCardSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        @SerialName("aspect_ratio") val aspectRatio: Float? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<ImageCardItem>? = null
    ) : HomeSection
}
