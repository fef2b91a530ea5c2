package presentation.ui.buyback

import data.remote.dto.buyback.BuyBackBrandList

/**
 * No bounds check: an index outside items throws IndexOutOfBoundsException.
 */
internal class BrandContentTypeLookup(
    private val contentType: (BuyBackBrandList) -> Any?, // Captured lambda
    private val items: List<BuyBackBrandList>,
) : (Int) -> Any? {
    // Maps an item index to the content type of the item at that index
    override fun invoke(i: Int) = contentType(items[i])
}
