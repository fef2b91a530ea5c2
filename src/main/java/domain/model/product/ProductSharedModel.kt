/*
 * Serializable product record of optional fields whose constructor shortens the name to at most 40
 * characters.
 */
package domain.model.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductSharedModel(
    val id: String? = null,
    var name: String? = null,
    val imageUrl: String? = null,
    val price: String? = null,
    val sku: String? = null,
    val startX: Float? = null,
    val startY: Float? = null,
    val startWidth: Int? = null,
    val startHeight: Int? = null,
) {
    /**
     * A null name becomes an empty string. Only construction trims, so a later assignment to name
     * is stored as given.
     */
    init {
        // Trim long product names in the init block
        name = itemNameTrimMethod(name ?: "")
    }
}
