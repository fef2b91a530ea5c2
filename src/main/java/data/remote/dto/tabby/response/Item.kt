/*
 * Models one line item in a response as a kotlinx.serialization class, mapping the snake_case JSON
 * keys to camelCase Kotlin properties.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding still works when a key is missing.
 * unitPrice is a String, so callers must parse it before doing arithmetic with quantity.
 */
@Serializable
data class Item(
    val brand: String? = null,
    val category: String? = null,
    val color: String? = null,
    val description: String? = null,
    val gender: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("product_material")
    val productMaterial: String? = null,
    @SerialName("product_url")
    val productUrl: String? = null,
    val quantity: Int? = null,
    @SerialName("reference_id")
    val referenceId: String? = null,
    val size: String? = null,
    @SerialName("size_type")
    val sizeType: String? = null,
    val title: String? = null,
    @SerialName("unit_price")
    val unitPrice: String? = null,
)
