/*
 * Binds one device to a no-argument click handler that passes that device to the stored callback.
 */
package presentation.ui.buyback

import data.remote.dto.buyback.BuyBackDeviceModel

internal class DeviceRowSelectAction(
    private val onItemSelected: (BuyBackDeviceModel) -> Unit,
    private val item: BuyBackDeviceModel,
) : () -> Unit {
    override fun invoke() {
        onItemSelected(item)
    }
}
