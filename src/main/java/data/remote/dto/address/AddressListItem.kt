/*
 * Holds one address entry decoded from snake_case JSON through kotlinx.serialization, and every
 * field may be null.
 */
package data.remote.dto.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the street address lines have a default, so a missing "address" key decodes to null. A
 * missing key for any other field fails decoding under default Json settings.
 */
@Serializable
data class AddressListItem(
    val city: String?,
    @SerialName("company_name")
    val companyName: String?,
    val country: String?,
    @SerialName("country_name")
    val countryName: String?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("first_name")
    val firstName: String?,
    val id: Int?,
    @SerialName("is_default")
    val isDefault: Boolean?,
    @SerialName("last_name")
    val lastName: String?,
    val phone: String?,
    val postcode: String?,
    val state: String?,
    @SerialName("updated_at")
    val updatedAt: String?,
    @SerialName("vat_id")
    val vatId: String?,
    @SerialName("address")
    val streetAddress: List<String>? = null,
)
