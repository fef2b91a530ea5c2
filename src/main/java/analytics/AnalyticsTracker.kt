/*
 * Receiver contract for the bridge: general events, properties, and per-network event variants.
 */
package analytics

interface AnalyticsTracker {
    fun trackEvent(event: AnalyticsEvent)
    fun setProperty(name: String, value: String)
    fun setUserProperty(property: AnalyticsEvent)
    fun trackEventFB(event: AnalyticsEvent)
    fun trackEventTikTok(event: AnalyticsEvent)
}
