/*
 * Serializable holder for an optional review count; an absent field decodes to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Reviews(
    val total: Int? = null
)
