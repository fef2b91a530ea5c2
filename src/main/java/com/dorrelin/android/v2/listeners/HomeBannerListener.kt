package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.Banner

/**
 * The banner's fields arrive as separate strings, any but the first possibly null, alongside the Banner and its position.
 */
interface HomeBannerListener {
    fun onBannerItemClicked(
        categoryID: String,
        sectionId: String?,
        sectionLabel: String?,
        productId: String?,
        item: Banner,
        position: Int
    )

    fun onBannerLinkClicked(sliderLink: String, item: Banner, position: Int)
    fun onBannerViewChanged(position: Int, item: Banner)
}
