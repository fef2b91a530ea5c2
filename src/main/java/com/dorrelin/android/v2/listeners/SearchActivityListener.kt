/*
 * Declares search-screen callbacks for newsearchmodel items, brands and banners, plus
 * doesItemExistInCart, the only method here that returns a value, a Boolean.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.models.newsearchmodel.Item
import com.dorrelin.android.v2.models.newsearchmodel.SearchBanner
import org.imaginativeworld.whynotimagecarousel.CarouselItem

interface SearchActivityListener {
    fun onSectionItemClicked(id: Int?, position: Int, item: Item)
    fun onWishButtonClicked(id: Int?, position: Int, item: Item)
    fun onCartClicked(id: Int?, position: Int, item: Item)
    /**
     * Banner clicks pass the link String, the SearchBanner, its position and the carousel
     * library's CarouselItem.
     */
    fun onBannerClick(sliderLink: String, item: SearchBanner, position: Int,carouselItem : CarouselItem)
    fun onBrandClickListener(id: Int?, position: Int, item: Brand)
    fun doesItemExistInCart(id: Int?): Boolean
}
