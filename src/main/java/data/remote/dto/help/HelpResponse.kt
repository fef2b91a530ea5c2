/*
 * Deserializable help payload holding contact details, contact topic names and Result entries.
 */
package data.remote.dto.help

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional when
 * decoding.
 */
@Serializable
data class HelpResponse(

    @SerialName("address")
    val address: String? = null,

    @SerialName("contact_topics")
    val contactTopics: List<String?>? = null,

    @SerialName("email")
    val email: String? = null,

    @SerialName("phone")
    val phone: String? = null,

    @SerialName("result")
    val result: List<Result>? = null,

    @SerialName("status")
    val status: Boolean? = null
)
