/*
 * Holds a product details payload for kotlinx.serialization, with attributes, variants, seller
 * data, stamp data and excluded countries in one object.
 */
package data.remote.dto.pdp

import data.remote.dto.countries.ISOCountries
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so an absent key decodes to null. SerialName maps JSON keys such
 * as "mp_product_ids" onto servicesIDs, and the last five properties are var, so they can be
 * reassigned after decoding.
 */
@Serializable
data class ProductDetailsData(
    val attributes: List<Attribute>? = null,
    @SerialName("current_variant")
    val currentVariant: Long? = null,
    @SerialName("mp_product_ids")
    val servicesIDs: List<Long>? = null,
    @SerialName("variant_attributes_map")
    val variantAttributesMap: List<VariantAttributesMap>? = null,
    val variants: List<ProductVariant>? = null,

    @SerialName("trusted_seller")
    var trustedSellerData: TrustedSellerData? = null,

    @SerialName("is_trusted_seller")
    var isTrustedSeller: Boolean? = null,

    @SerialName("mobocheck_enabled")
    var moboCheckEnabled: Boolean? = null,

    @SerialName("mobocheck_stamp")
    var moboCheckData: MoboCheckData? = null,

    @SerialName("excluded_countries")
    var excludedCountries: List<ISOCountries>? = null
)
