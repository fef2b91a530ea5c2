/*
 * One pagination link with its url, label and active flag.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class Link(
    val url: String? = null,
    val label: String? = null,
    val active: Boolean? = null
)
