/*
 * Serializable pair of an optional url and target, both null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CardBoxItem(
   val url: String?= null,
   val target: String?= null,
)
