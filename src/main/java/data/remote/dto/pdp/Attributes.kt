/*
 * Maps the numeric JSON keys "23" and "30" to nullable Int fields, null when absent.
 */
package data.remote.dto.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Attributes(
    @SerialName("23")
    val x23: Int? = null,
    @SerialName("30")
    val x30: Int? = null
)
