/*
 * Describes home feed sections as a sealed interface of shared nullable fields, implemented here
 * only by HomeFeaturedSection, which is serializable under the name "featured_collections".
 */
package unnamed

import data.remote.dto.home.HomeFeaturedSectionItem
import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, all implementations must live in this module, so a when over HomeSection can list
 * them exhaustively.
 */
sealed interface HomeSection {
    /**
     * Every field is nullable, and HomeFeaturedSection defaults each one to null, so missing keys
     * decode without error.
     */
    val id: Int?
    val filters: FilterModel?
    val name: String?
    val type: String?
    val ratio: Float?
    val row: Int?
    val column: Int?
    val isCounter: Boolean?
    val expiry: Long?

    // collections type

    @Serializable
    @SerialName("featured_collections")
    data class HomeFeaturedSection(
        override val id: Int? = null,
        override val filters: FilterModel? = null,
        override val name: String?=null,
        override val type: String?=null,
        override val ratio: Float?=null,
        override val row: Int?=null,
        override val column: Int? = null,
        val data: List<HomeFeaturedSectionItem>? = null, // Nullable data list
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
    ) : HomeSection
}
