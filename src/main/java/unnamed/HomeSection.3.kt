/*
 * Models home screen sections decoded with kotlinx.serialization, where the serial name
 * "image_cards" selects the ECardSection variant.
 */
package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed lets the serializer know every subtype at compile time.
 */
@Serializable
sealed interface HomeSection {
    /**
     * Every member is nullable, and ECardSection defaults each to null, so missing keys decode
     * without error.
     */
    val id: Int?
    val type: String?
    val name: String?
    val filters: FilterModel?
    val ratio: Float?
    val row: Int?
    val column: Int?
    val isCounter: Boolean?
    val expiry: Long?

    @Serializable
    @SerialName("image_cards")
    data class ECardSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        @SerialName("aspect_ratio") val aspectRatio: Float? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        val data: List<ImageCardItem>? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null
    ) : HomeSection

}
