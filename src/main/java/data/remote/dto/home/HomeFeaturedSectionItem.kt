/*
 * Describes one featured home section decoded with kotlinx.serialization; every field defaults to
 * null, so JSON without those keys still decodes.
 */
package data.remote.dto.home

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.Serializable
import unnamed.HomeSectionProduct

/**
 * Unlike the other fields, items is var, so its product list can be replaced after decoding.
 */
@Serializable
data class HomeFeaturedSectionItem(
    val filters: FilterModel? = null,
    val icon: String? = null,
    val images: List<String>? = null,
    var items: List<HomeSectionProduct>? = null,
    val sort: String? = null,
    val title: String? = null
)
