/*
 * Holds one service statistic decoded from snake_case JSON keys; all three string fields are
 * required and none may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatServiceItem(
    @SerialName("service_icon") val serviceIcon: String,
    @SerialName("stats_value") val statsValue: String,
    @SerialName("short_title") val shortTitle: String
)
