package presentation.ui.buyback

import data.remote.dto.buyback.BuyBackDeviceModel

/**
 * Adapts a per-device content-type function to an index-based lookup over the same item list.
 */
class DevicesItemContentType(
    private val contentType: (BuyBackDeviceModel) -> Any,
    private val items: List<BuyBackDeviceModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
