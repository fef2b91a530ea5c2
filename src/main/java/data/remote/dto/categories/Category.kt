/*
 * Decodes one category from JSON, mapping the "children" and "logo_path" keys onto subCategories
 * and icon.
 */
package data.remote.dto.categories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a null default, so a JSON object that omits any of these keys still decodes.
 */
@Serializable
data class Category (
    @SerialName("children")  val subCategories: List<SubCategoryItem>? = null,
    val id: Int? = null,
    @SerialName("logo_path") val icon: String? = null,
    val name: String? = null
)
