/*
 * Decodes four optional strings from JSON, each null when its key is absent.
 */
package data.remote.dto.pdp

import kotlinx.serialization.Serializable

@Serializable
data class MoboCheckData(
    val description: String? = null,
    val image: String? = null,
    val link: String? = null,
    val title: String? = null
)
