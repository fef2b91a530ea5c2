package data.remote.dto.orderdetails

import kotlinx.serialization.Serializable

@Serializable
data class Proof(
    val id: Int? = null,
    val url: String? = null,
    val type: String? = null
)
