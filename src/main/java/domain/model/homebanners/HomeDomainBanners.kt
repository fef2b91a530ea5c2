/*
 * Serializable wrapper for a nullable list of banners, each encoded with the banner's own
 * serializer.
 */
package domain.model.homebanners

import kotlinx.serialization.Serializable

@Serializable
data class HomeDomainBanners(
    val banners: List<HomeDomainBanner>?
)
