/*
 * Country list answer with a status and a message.
 */
package data.remote.dto.countries

import kotlinx.serialization.Serializable

@Serializable
data class InternationalCountriesModel(
    val status: Boolean? = null,
    val message: String? = null,
    val ISOCountries: List<ISOCountries>? = null
) {
    /**
     * Drops entries without iso2; a missing list yields an empty list, never null.
     */
    val iso2List: List<String>
        get() = ISOCountries?.mapNotNull { it.iso2 } ?: emptyList()
}
