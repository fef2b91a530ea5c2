package presentation.ui.giftcarddetails

import utils.locations.KmpLocationManager

/**
 * Requests the user's current location; the result is not stored.
 */
suspend fun refreshGiftCardLocation() {
    // The success result is ignored, and failures are not handled.
    KmpLocationManager.getLocation()
        .onSuccess { location ->

        }
}
