/*
 * Holds a deep link's parsed type and optional guid and value.
 */
package presentation.activities.deeplink

data class DeepLinkData(
    val type: String,
    val guid: String? = null,
    val value: String? = null
)
