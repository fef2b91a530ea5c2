package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface HomeSection {
    val id: Int?
    val filters: FilterModel?
    val name: String?
    val type: String?
    val ratio: Float?
    val row: Int?
    val column: Int?
    val isCounter: Boolean?
    val expiry: Long?

    // region Stat Image Section
    @SerialName("stat_image_section")
    @Serializable
    data class StatImageSectionResponse(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        @SerialName("stat_url")
        val statUrl: String? = null,
        override val filters: FilterModel? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: StatImageSectionData? = null
    ) : HomeSection
    // endregion
}
