/*
 * Decodes one subcategory from JSON; each field is nullable, and icon is read from the key
 * logo_path.
 */
package data.remote.dto.categories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubCategoryItem(
    val id: Int? = null,
    @SerialName("logo_path")
    val icon: String? = null,
    val name: String? = null
)
