package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface HomeSection {
    /**
     * "layout_1" is the discriminator value that picks this class during polymorphic decoding;
     * every field defaults to null, so absent keys still decode.
     */
    @Serializable
    @SerialName("layout_1")
    data class LayoutOneSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        val title: String? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val ratio: Float? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<ImageCardItem>? = null
    ) : HomeSection
}
