package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// This file is an excerpt of the interface HomeSection, showing its nested StatImageSectionResponse
// type. The listed members are declared elsewhere in the interface:
//   val column: Int?
//   val expiry: Long?
//   val filters: FilterModel?
//   val id: Int?
//   val name: String?
//   val ratio: Float?
//   val row: Int?
//   val type: String?
//   val isCounter: Boolean?
sealed interface HomeSection {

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
