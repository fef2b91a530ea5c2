package presentation.ui.buyback

import data.remote.dto.buyback.BuyBackDeviceModel

// Forwards the captured device to the selection callback.
internal class DeviceSelectAction(
    private val onItemSelected: (BuyBackDeviceModel) -> Unit,
    private val item: BuyBackDeviceModel,
) : () -> Unit {
    /**
     * Always passes the item given at construction, whatever is selected later.
     */
    override fun invoke() {
        onItemSelected(item)
    }
}
