// Stands in for the TikTok Business SDK's content events (TTContentsEvent and its AddToCart,
// Checkout and Purchase kinds) and their builder.
package com.tiktok.appevents.contents

import com.tiktok.appevents.base.TTBaseEvent

open class TTContentsEvent(eventName: String, properties: Map<String, Any>) : TTBaseEvent(eventName, properties) {

    class Builder internal constructor(private val eventName: String) {
        private val properties = mutableMapOf<String, Any>()
        fun addProperty(key: String, value: Any) = apply { properties[key] = value }
        fun setContentId(contentId: String) = addProperty("content_id", contentId)
        fun setContentType(contentType: String) = addProperty("content_type", contentType)
        fun setCurrency(currency: TTContentsEventConstants.Currency) = addProperty("currency", currency)
        fun setValue(value: Double) = addProperty("value", value)
        fun setDescription(description: String) = addProperty("description", description)
        fun setContents(vararg contents: TTContentParams) = addProperty("contents", contents.toList())
        fun build() = TTContentsEvent(eventName, properties)
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String) = Builder(eventName)
    }
}

object TTAddToCartEvent {
    @JvmStatic
    fun newBuilder(eventName: String) = TTContentsEvent.newBuilder(eventName)
}

object TTCheckoutEvent {
    @JvmStatic
    fun newBuilder(eventName: String) = TTContentsEvent.newBuilder(eventName)
}

object TTPurchaseEvent {
    @JvmStatic
    fun newBuilder(eventName: String) = TTContentsEvent.newBuilder(eventName)
}
