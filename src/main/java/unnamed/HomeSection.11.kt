/*
 * Models a home-screen section for kotlinx.serialization: the sealed interface fixes the shared
 * layout fields, and each variant adds its own content, such as a title and image cards.
 */
package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "layout_3" is the type value that selects LayoutThreeSection, and its null
 * defaults let JSON with missing keys still decode.
 */
sealed interface HomeSection {
    /**
     * Every shared field is nullable, so callers must handle null.
     */
    val id: Int?
    val filters: FilterModel?
    val type: String?
    val row: Int?
    val column: Int?
    val ratio: Float?
    val expiry: Long?
    val name: String?
    val isCounter: Boolean?

    @Serializable
    @SerialName("layout_3")
    data class LayoutThreeSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        val title: String? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val ratio: Float? = null,
        val data: List<ImageCardItem>? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
    ) : HomeSection

}
