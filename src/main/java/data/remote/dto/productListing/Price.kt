/*
 * Holds price data decoded with kotlinx.serialization, plus selected bounds that can be changed
 * after decoding.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input decode without error.
 */
@Serializable
data class Price(
    val code: String? = null,
    var max: Double? =null,
    var min: Double? = null,
    val name: String? = null,
    val options: List<Int?>? = null,
    val type: String? = null,
    var selectedMax: Double? = null,
    var selectedMin: Double? = null
)
