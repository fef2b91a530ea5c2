// Stands in for the TikTok Business SDK's TTContentParams: one item of a content event.
package com.tiktok.appevents.contents

class TTContentParams private constructor(val properties: Map<String, Any>) {

    class Builder internal constructor() {
        private val properties = mutableMapOf<String, Any>()
        fun setContentId(contentId: String) = apply { properties["content_id"] = contentId }
        fun setContentName(contentName: String) = apply { properties["content_name"] = contentName }
        fun setContentCategory(contentCategory: String) = apply { properties["content_category"] = contentCategory }
        fun setBrand(brand: String) = apply { properties["brand"] = brand }
        fun setQuantity(quantity: Int) = apply { properties["quantity"] = quantity }
        fun setPrice(price: Float) = apply { properties["price"] = price }
        fun build() = TTContentParams(properties)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
