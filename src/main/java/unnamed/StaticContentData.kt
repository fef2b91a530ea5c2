/*
 * Carries optional HTML and CSS text; either key may be missing from the input, leaving that field
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StaticContentData(
    val html: String? = null,
    val css: String? = null,
)
