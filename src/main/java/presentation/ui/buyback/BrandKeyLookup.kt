package presentation.ui.buyback

import data.remote.dto.buyback.BuyBackBrandList

/**
 * Index must be within items, or items[i] throws IndexOutOfBoundsException.
 */
internal class BrandKeyLookup(
    private val key: (BuyBackBrandList) -> Any, // Captured lambda
    private val items: List<BuyBackBrandList>,
) : (Int) -> Any? {
    // Maps an item index to the key of the item at that index
    override fun invoke(i: Int) = key(items[i])
}
