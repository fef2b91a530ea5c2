// Stands in for the TikTok Business SDK's TTContentsEventConstants: the currencies of the shop's countries.
package com.tiktok.appevents.contents

object TTContentsEventConstants {
    enum class Currency { AED, SAR, KWD, USD }
}
