/*
 * Holds the depth, height and width measurements as nullable doubles decoded through
 * kotlinx.serialization.
 */
package data.remote.dto.homedata

import kotlinx.serialization.Serializable

@Serializable
data class Dimensions(
    val depth: Double?,
    val height: Double?,
    val width: Double?
)
