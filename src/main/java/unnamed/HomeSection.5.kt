package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Interface representing common properties shared across different types of homepage sections.
 * This interface is sealed, so all implementations must be declared in the same package and module.
 */
sealed interface HomeSection {
    /**
     * All members are nullable and GradeSection defaults each one to null, so a section missing
     * any field still decodes; readers must handle null for every property, id included.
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
    @SerialName("cartlow_grades")
    data class GradeSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: GradeSectionData? = null,
    ) : HomeSection

}
