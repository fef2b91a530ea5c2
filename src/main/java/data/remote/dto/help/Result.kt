/*
 * Carries one decoded JSON record: page name, URL key, type, and main and sub content strings.
 */
package data.remote.dto.help

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode.
 */
@Serializable
data class Result(

    @SerialName("main_content")
    val mainContent: String? = null,

    @SerialName("page_name")
    val pageName: String? = null,

    @SerialName("sub_content")
    val subContent: String? = null,

    @SerialName("url_key")
    val urlKey: String? = null,

    @SerialName("type")
    val contentType: String? = null
)
