/*
 * Wraps the carrier rate list, and an absent rates key decodes as an empty list.
 */
package data.remote.dto.checkoutflow.saveaddress

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val rates: List<Rate>? = listOf()
)
