/*
 * Holds a decoded manifest payload whose fields are all optional strings that default to null.
 */
package data.remote.dto.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key title fills headerTitle.
 */
@Serializable
data class ManifestInfo(
    @SerialName("download_url")
    val downloadUrl: String? = null,
    val html: String? = null,

    @SerialName("file_extension")
    val fileExtension: String? = null,

    @SerialName("title")
    val headerTitle: String? = null
)
