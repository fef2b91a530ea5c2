/*
 * Proof file attached to an order's details, with its url, type, status and file type.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.Serializable

@Serializable
data class Proof(
    val id: Int? = null,
    val url: String? = null,
    val type: String? = null,
    val name: String? = null,
    val status: String? = null,
    val fileType: String? = null,
    val imageUrl: String? = null
)
