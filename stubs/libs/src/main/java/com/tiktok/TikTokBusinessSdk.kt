// Stands in for the TikTok Business SDK's TikTokBusinessSdk. Analytics stand-in: events go nowhere.
package com.tiktok

import com.tiktok.appevents.base.TTBaseEvent

object TikTokBusinessSdk {
    @JvmStatic
    fun trackTTEvent(event: TTBaseEvent?) = Unit
}
