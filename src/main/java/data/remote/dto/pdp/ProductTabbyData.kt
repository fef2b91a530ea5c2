/*
 * Holds product-detail payment display fields, such as price, installment, currency, link and
 * text, decoded by kotlinx.serialization.
 */
package data.remote.dto.pdp

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class ProductTabbyData(
    val currency: String? = null,
    val installment: Int? = null,
    val link: String? = null,
    val locale: String? = null,
    val merchant: String? = null,
    val price: Double? = null,
    val queryParams: String? = null,
    val text: String? = null,
    val title: String? = null
)
