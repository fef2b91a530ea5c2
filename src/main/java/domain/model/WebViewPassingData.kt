/*
 * Serializable holder for web view content: an optional link to load and mutable HTML, both
 * defaulting to null.
 */
package domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WebViewPassingData(
    val linkToLoad: String? = null,
    var html : String? = null
)
