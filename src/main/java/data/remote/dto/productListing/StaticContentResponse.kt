/*
 * Serializable static content with an optional title, subtitle and image list, each defaulting to
 * null.
 */
package data.remote.dto.productListing

import unnamed.ImageItem
import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when any of these keys is absent.
 */
@Serializable
data class StaticContentResponse(
    val title: String? = null,
    val sub_title: String? = null,
    val images: List<ImageItem>? = null
)
