/*
 * Serializable buyer contact details whose three string fields are all nullable and null by
 * default.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.Serializable

@Serializable
data class Buyer(
    val email: String? = null,
    val name: String? = null,
    val phone: String? = null
)
