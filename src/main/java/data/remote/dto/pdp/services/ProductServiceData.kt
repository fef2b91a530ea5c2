/*
 * Models one service entry decoded from JSON by kotlinx.serialization, with SerialName mapping
 * snake_case keys to properties.
 */
package data.remote.dto.pdp.services

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode to null; only isSelected can change after
 * decoding.
 */
@Serializable
data class ProductServiceData(
    val currency: String? = null,
    val description: String? = null,
    val id: Int? = null,
    @SerialName("is_selected")
    var isSelected: Boolean? = null,
    @SerialName("long_description")
    val longDescription: String? = null,
    @SerialName("mp_product_id")
    val mpProductId: Long? = null,
    val price: Double? = null,
    @SerialName("product_attached_service_id")
    val productAttachedServiceId: Long? = null,
    val title: String? = null
)
