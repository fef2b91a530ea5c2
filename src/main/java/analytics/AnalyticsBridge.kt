/*
 * Singleton that forwards each tracking call to a settable delegate; while the delegate is null,
 * every call is silently dropped.
 */
package analytics

object AnalyticsBridge {
    /**
     * Assign before tracking, because earlier calls are not queued.
     */
    var delegate: AnalyticsTracker? = null

    fun trackEvent(event: AnalyticsEvent) {
        delegate?.trackEvent(event)
    }

    fun setProperty(name: String, value: String) {
        delegate?.setProperty(name, value)
    }

    fun setUserProperty(property: AnalyticsEvent) {
        delegate?.setUserProperty(property)
    }

    fun trackEventFB(event: AnalyticsEvent) {
        delegate?.trackEventFB(event)
    }

    fun trackEventTikTok(event: AnalyticsEvent) {
        delegate?.trackEventTikTok(event)
    }
}
