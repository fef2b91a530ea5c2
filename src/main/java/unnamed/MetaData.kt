/*
 * Title, keywords and description, each null when absent from serialized input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MetaData(
    val title: String? = null,
    val keywords: String? = null,
    val description: String? = null
)
