package presentation.ui.giftcarddetails

import androidx.compose.runtime.MutableState

import data.remote.dto.ecarddetails.GiftCardRequest

import utils.locations.KmpLocationManager
import utils.locations.Location
import utils.locations.LocationPermissionStatus

/**
 * Verifies location permission and fetches gift card details after OTP validation.
 *
 * @param uudi Gift card UUID
 * @param viewModel GiftCardViewModel
 * @param userLocation Mutable state holding user's location
 * @param otp Mutable state holding user's OTP
 * @param isVerified Mutable state to track verification
 * @param showPermissionDialog Mutable state to show permission dialog if denied
 */
suspend fun verifyLocationAndFetchGiftCardDetails(
    uudi: String,
    viewModel: GiftCardViewModel,
    userLocation: MutableState<Location>,
    otp: MutableState<String>,
    isVerified: MutableState<Boolean>,
    showPermissionDialog: MutableState<Boolean>,
) {
    // 🔹 Use cached location if available
    if (userLocation.value.latitude != 0.0 && userLocation.value.longitude != 0.0) {
        // A cached fix is used only when both coordinates are non-zero, so a location with either
        // coordinate at 0.0 is fetched again.
        viewModel.fetchGiftCardDetailsAfterOtpVerification(
            GiftCardRequest(
                uuid = uudi,
                otp = otp.value,
                longitude = userLocation.value.longitude.toString(),
                latitude = userLocation.value.latitude.toString()
            )
        )
        // The fetch is launched asynchronously, so verified is set before the details arrive.
        isVerified.value = true
        return
    }

    // 🔹 Check & request location permission
    val permissionStatus = KmpLocationManager.requestPermission()
    if (permissionStatus == LocationPermissionStatus.ACCEPTED) {
        // On failure the error is logged and the dialog is shown.
        KmpLocationManager.getLocation()
            .onSuccess { location ->
                userLocation.value = location
                isVerified.value = true

                viewModel.fetchGiftCardDetailsAfterOtpVerification(
                    GiftCardRequest(
                        uuid = uudi,
                        otp = otp.value,
                        longitude = userLocation.value.longitude.toString(),
                        latitude = userLocation.value.latitude.toString()
                    )
                )
            }
            .onFailure { error ->
                println("Location error: ${error.message}")
                showPermissionDialog.value = true
            }
    } else {
        // Any status other than ACCEPTED shows the dialog.
        showPermissionDialog.value = true
    }
}
