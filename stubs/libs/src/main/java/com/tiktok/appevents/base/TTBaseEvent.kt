// Stands in for the TikTok Business SDK's TTBaseEvent: an event name with its properties.
package com.tiktok.appevents.base

open class TTBaseEvent(val eventName: String, val properties: Map<String, Any>) {

    class Builder internal constructor(private val eventName: String) {
        private val properties = mutableMapOf<String, Any>()
        fun addProperty(key: String, value: Any) = apply { properties[key] = value }
        fun build() = TTBaseEvent(eventName, properties)
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String) = Builder(eventName)
    }
}
