/*
 * Immutable event value; price and currency default to null when unset.
 */
package analytics

data class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any?> = emptyMap(),
    val price: Double? = null,
    val currency: String? = null
)
