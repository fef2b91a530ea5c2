/*
 * Holds one item's JSON fields for kotlinx.serialization, mapping the image_url and item_id keys
 * to camelCase properties.
 */
package data.remote.dto.returnmanagement.rmainit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so missing keys still decode; isSelected has no SerialName, so
 * its key is literally isSelected.
 */
@Serializable
data class RmaItem(
    val grade: String? = null,

    @SerialName("image_url")
    val imageUrl: String? = null,

    @SerialName("item_id")
    val itemId: Int? = null,

    val price: Double? = null,
    val quantity: Int? = null,
    val title: String? = null,
    val isSelected: Boolean? = null
)
