/*
 * Contract for logging a named event with an optional parameter map.
 */
package analytics

interface Analytics {
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap())
}
