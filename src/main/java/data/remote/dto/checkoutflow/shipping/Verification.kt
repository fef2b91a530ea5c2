/*
 * Payment verification flags; missing phone or email keys decode as false.
 */
package data.remote.dto.checkoutflow.shipping

import kotlinx.serialization.Serializable

@Serializable
data class Verification(
    val phone: Boolean = false,
    val email: Boolean = false,
    val message: String? = null
)
