package presentation.ui.buyback

import data.remote.dto.buyback.BuyBackDeviceModel

/**
 * Adapts a per-device key function to an index-based key lookup over the item list.
 */
class DevicesItemKey(
    private val key: (BuyBackDeviceModel) -> Any,
    private val items: List<BuyBackDeviceModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
