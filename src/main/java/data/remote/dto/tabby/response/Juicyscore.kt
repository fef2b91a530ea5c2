/*
 * Decodes a JSON object holding referrer, session id, time zone and user agent strings.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key missing from the JSON decodes to null.
 */
@Serializable
data class Juicyscore(
    @SerialName("referrer") val referrer: String? = null,
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("time_zone") val timeZone: String? = null,
    @SerialName("useragent") val useragent: String? = null,
)
