package data.remote.dto.returnmanagement.detail

import kotlinx.serialization.Serializable

@Serializable
data class Card(
    val title: String? = null,
    val message: String? = null
)
