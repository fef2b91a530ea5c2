/*
 * Kotlinx-serializable wrapper whose banners list may itself be null, as may each Banner field.
 */
package data.remote.dto.homebanners

import kotlinx.serialization.Serializable

@Serializable
data class HomeBanners(
    val banners: List<Banner>?,
)
