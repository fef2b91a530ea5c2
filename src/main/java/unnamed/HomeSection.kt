package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface HomeSection {
    /**
     * Shared fields are nullable and default to null in subtypes, so sections missing them still
     * decode.
     */
    val id: Int?
    val type: String?
    val name: String?
    val filters: FilterModel?
    val ratio: Float?
    val row: Int?
    val column: Int?
    val isCounter: Boolean?
    val expiry:Long?

    // Six image section
    @Serializable
    @SerialName("six_image_section")
    data class CardBoxSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<ImageCardItem>? = null
    ) : HomeSection
}
