/*
 * Models home-screen sections as a sealed set of types with nullable fields. The one subtype here
 * holds a list of image cards, and kotlinx.serialization knows it by the name
 * "four_image_section". Its aspectRatio is read from the "aspect_ratio" key, separately from
 * ratio.
 */
package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface HomeSection {

    /**
     * All shared properties are nullable, so each subtype can default every field to null and
     * still decode input that omits them.
     */
    val id: Int?
    val type: String?
    val name: String?
    val ratio: Float?
    val row: Int?
    val column: Int?
    val isCounter: Boolean?
    val expiry: Long?
    val filters: FilterModel?

    @Serializable
    @SerialName("four_image_section")
    data class FourImageCardSection(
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
