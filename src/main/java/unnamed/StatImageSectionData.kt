/*
 * Serializable section content where every field is optional; the link is read from the
 * button_link key and the services list defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatImageSectionData(
    val title: String? = null,
    val description: String? = null,
    @SerialName("button_link")
    val buttonLink: String? = null,
    val services: List<StatServiceItem>? = null
)
