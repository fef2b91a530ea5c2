/*
 * Serializable buyer contact details; each field defaults to null, so missing keys still decode.
 */
package data.remote.dto.tabby

import kotlinx.serialization.Serializable

@Serializable
data class Buyer(
    val email: String? = null,
    val name: String? = null,
    val phone: String? = null,
)
