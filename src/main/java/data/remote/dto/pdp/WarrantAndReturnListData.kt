/*
 * Holds a serializable DTO whose fields decode to null when their keys are absent.
 */
package data.remote.dto.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "text" fills title.
 */
@Serializable
data class WarrantAndReturnListData(
    val image: String? = null,
    @SerialName("text")
    val title: String? = null,
    val shouldShow: Boolean? = null,
)
