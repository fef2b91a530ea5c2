/*
 * Serializable request body in which merchantCode maps to the JSON key merchant_code; both fields
 * default to null.
 */
package data.remote.dto.tabby

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabbyRequestModel(
    @SerialName("merchant_code") val merchantCode:String?=null,
    val payment: Payment?=null
)
