/*
 * Holds a category record decoded by kotlinx.serialization; every field is nullable and defaults
 * to null, so absent or null JSON keys still decode.
 */
package unnamed

import data.remote.dto.home.CategoryLogo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The JSON key "logo" fills categoryImages, and additional stays as raw JsonElement values left
 * for the caller to interpret.
 */
@Serializable
@SerialName("Category")
data class Category(
    val id: Int?=null,
    val parent_id: Int?=null,
    val name: String?=null,
    val slug: String?=null,
    val status: Int?=null,
    val position: Int?=null,
    val display_mode: String?=null,
    val description: String?=null,
    val meta: MetaData?=null,
    val translations: List<CategoryTranslation>?=null,
    val additional: List<JsonElement>?=null,
    @SerialName("logo") val categoryImages: CategoryLogo?=null,
)
