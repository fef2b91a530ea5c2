/*
 * Models home-screen sections as a sealed interface with one serializable variant: a layout whose
 * image cards sit under the "data" key, next to shared placement, filter, counter and expiry
 * fields.
 */
package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, every implementation is declared in this file, so a when over HomeSection can be
 * exhaustive.
 */
sealed interface HomeSection {
    /**
     * Each shared property is nullable, and the variant defaults it to null, so a payload without
     * that key still decodes.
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
    @SerialName("layout_4")
    data class LayoutFourSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        val title: String? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val ratio: Float? = null,
        @SerialName("data") val data: List<ImageCardItem>? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
    ) : HomeSection

}
