/*
 * Declares a sealed family of section models whose shared properties are all nullable; its one
 * variant, LayoutTwoSection, defaults every field to null, so absent JSON keys decode as null.
 */
package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "layout_2" on LayoutTwoSection is the type tag a polymorphic decoder matches to
 * pick that variant.
 */
sealed interface HomeSection {
    /**
     * Callers must null-check every shared property.
     */
    val id: Int?
    val type: String?
    val name: String?
    val filters: FilterModel?
    val row: Int?
    val column: Int?
    val ratio: Float?
    val isCounter: Boolean?
    val expiry: Long?

    @Serializable
    @SerialName("layout_2")
    data class LayoutTwoSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        val title: String? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val ratio: Float? = null,
        @SerialName("data")
        val data: List<ImageCardItem>? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
    ) : HomeSection
}
