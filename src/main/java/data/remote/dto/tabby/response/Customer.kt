/*
 * Carries a customer's email and phone, both optional and null when absent.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.Serializable

@Serializable
data class Customer(
    val email: String? = null,
    val phone: String? = null
)
