/*
 * Serializable banner with a nullable id and image URL; having no defaults, both keys must appear
 * when decoded.
 */
package domain.model.homebanners

import kotlinx.serialization.Serializable

@Serializable
data class HomeDomainBanner(
    val id: Int?,
    val imageUrl: String?
)
