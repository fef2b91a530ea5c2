package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A section shown on the home screen.
 *
 * @property id Identifier of the section.
 * @property name Name of the section.
 * @property type Type of the section.
 * @property isCounter Indicates if the section is a counter section.
 * @property column Column setting of the section.
 * @property filters Filters applied to the section.
 * @property ratio Aspect ratio for the section.
 * @property row Row setting of the section.
 * @property expiry Expiry of the section.
 */
internal sealed interface HomeSection {

    /** A home section holding static content, serialized as "static_content". */
    @Serializable
    @SerialName("static_content")
    data class StaticContentSection(
        override val id: Int? = null,
        override val filters: FilterModel? = null,
        override val name: String? = null,
        override val type: String? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: StaticContentData? = null
    ) : HomeSection
}
