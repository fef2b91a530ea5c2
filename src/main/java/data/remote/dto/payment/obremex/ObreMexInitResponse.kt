/*
 * Models a serializable JSON reply with a message, redirect URL, public key, SDK token and status,
 * mapping snake_case keys to properties.
 */
package data.remote.dto.payment.obremex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a reply that leaves out any of these keys still decodes.
 */
@Serializable
data class ObreMexInitResponse(
    val message: String? = null,
    @SerialName("redirect_url") val redirectUrl: String? = null,
    @SerialName("public_key") val publicKey: String? = null,
    @SerialName("sdk_token") val sdkToken: String? = null,
    val status: Boolean? = null
)
