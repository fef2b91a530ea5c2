/*
 * Models a product entry decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * onto properties by SerialName.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so keys missing from the JSON still decode.
 */
@Serializable
data class Product(
    @SerialName("installment_period")
    val installmentPeriod: String? = null,
    @SerialName("installments_count")
    val installmentsCount: Int? = null,
    val type: String? = null
)
