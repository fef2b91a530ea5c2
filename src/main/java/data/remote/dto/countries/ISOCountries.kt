/*
 * One country entry: its two-letter ISO code and its name.
 */
package data.remote.dto.countries

import kotlinx.serialization.Serializable

@Serializable
data class ISOCountries(
    val iso2: String? = null,
    val name: String? = null
)
