/*
 * Shows a screen for opening a gift card identified by a uuid: a code-entry phase followed by a
 * card-details phase. On first composition it requests the card status from GiftCardViewModel,
 * asks for location permission and, if granted, stores the device location. The status result
 * decides whether the code form appears. Pressing verify calls verifyOtp, which needs a stored
 * location and sends the code with its coordinates. Screen state such as the code, the verified
 * flag, the location and the dialog flag lives in remembered MutableState objects that both the
 * composable and verifyOtp read and write.
 */
package presentation.ui.giftcarddetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import data.remote.dto.ecarddetails.GiftCardRequest
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.CommonTopBar
import presentation.components.VerticalSpacer
import presentation.components.successMessage
import presentation.ui.EmptySearchScreen
import utils.ApiResultResource
import utils.ClipboardHelper
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.locations.KmpLocationManager
import utils.locations.Location
import utils.locations.LocationPermissionStatus
import utils.locations.ShowLocationSettingsAlert

/**
 * The value of uudi is copied into every GiftCardRequest built here. The otpVerified flag alone
 * picks which of the two phases is drawn.
 */
@Composable
fun GiftCardDetailsScreen(
    uudi: String,
    navController: NavController,
    viewModel: GiftCardViewModel = koinViewModel()
) {

    // The code text the user types, read by verifyOtp and reloadCardDetails when they build a
    // request.
    val otp = remember { mutableStateOf("") }
    // Set to true by verifyOtp as soon as the details request is sent. The details error branch
    // resets it to false.
    val otpVerified = remember { mutableStateOf(false) }
    // Drives the details phase, while cardStatus drives the code phase. Each is a nullable
    // ApiResultResource, and null draws nothing.
    val cardDetails = viewModel.cardDetailState.collectAsState()
    val cardStatus = viewModel.cardStatus.collectAsState()
    // Raised when permission is not accepted or when verify is pressed with no stored location.
    // The alert's dismiss callback clears it.
    val showLocationDialog = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Starts as a default Location(). Only a successful fetchLocationAndSendRequest replaces it,
    // so verifyOtp treats the default value as meaning no location yet.
    val userLocation = remember { mutableStateOf(Location()) }
    val hasRequestedLocation = remember { mutableStateOf(false) }

    // Repeats the status request with the same uuid and otp literal as the initial request,
    // without the paymentCard field.
    suspend fun resendOtp() = viewModel.fetchGiftCardStatus(GiftCardRequest(uuid = uudi, otp = "0.0"))

    // Reads the code and coordinates when called, not when defined. Unlike verifyOtp, it does not
    // check for a default location first.
    fun reloadCardDetails() = viewModel.fetchGiftCardDetailsAfterOtpVerification(
        GiftCardRequest(
            uuid = uudi,
            otp = otp.value,
            longitude = userLocation.value.longitude.toString(),
            latitude = userLocation.value.latitude.toString()
        )
    )

    // Keyed on Unit, so this block runs once when the screen enters composition and not on later
    // recompositions. The status request comes first, then the permission prompt.
    LaunchedEffect(Unit) {
        val initialRequest = GiftCardRequest(
            uuid = uudi,
            otp = "0.0",
            paymentCard = "0.0"
        )


        viewModel.fetchGiftCardStatus(initialRequest)
        // Only ACCEPTED leads to a location read. Every other status opens the settings alert and
        // leaves userLocation at its default.
        val status = KmpLocationManager.requestPermission()
        AppLogger.log("🎬 Launching permission request...")
        if (status == LocationPermissionStatus.ACCEPTED) {
            println("Location request accepted")
            fetchLocationAndSendRequest(
                setUserLocation = { loc -> userLocation.value = loc },
                viewModel = viewModel
            )
        } else {
            showLocationDialog.value = true
        }
        hasRequestedLocation.value = true
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        CommonTopBar(
            isSearchEnabled = true,
            onBackClick = {
                navController.popBackStack()
            },
        )
        VerticalSpacer(20.dp)
        Column(Modifier.padding(16.dp)) {
            CommonText(
                text = Strings[StringKey.ACCESS_E_CARD],
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            VerticalSpacer(20.dp)
            StepIndicator(
                currentStep = if (otpVerified.value) 3 else 2
            )
            VerticalSpacer(30.dp)
            // The step number follows the same flag: 2 while entering the code, 3 once verified.
            if (!otpVerified.value) {

                when (val status = cardStatus.value) {
                    is ApiResultResource.Loading -> {
                        CircularProgressIndicator()
                    }

                    is ApiResultResource.Success -> {
                        // A Success whose body is null, or whose status is false or null, falls to
                        // the else branch. That branch shows the body's message, or a fixed
                        // fallback text.
                        if (status.value?.status == true) {
                            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                                // ✅ Show verification UI (e.g., OTP sent message)
                                CommonText(
                                    Strings[StringKey.OTP_SENT_MESSAGE],
                                )
                                CommonTextField(
                                    Strings[StringKey.OTP_CODE],
                                    value = otp.value,
                                    onValueChange = { otp.value = it },
                                    modifier = Modifier.fillMaxWidth(),
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Done
                                    )
                                )
                                // The button is enabled only for codes longer than four
                                // characters. For example, "1234" leaves it disabled and "12345"
                                // enables it.
                                CommonButton(
                                    text = Strings[StringKey.VERIFY],
                                    onClick = {
                                        scope.launch {
                                            verifyOtp(
                                                uudi = uudi,
                                                model = viewModel,
                                                userLocation = userLocation,
                                                otp = otp,
                                                otpVerified = otpVerified,
                                                showLocationDialog = showLocationDialog,
                                            )
                                        }
                                    },
                                    enabled = otp.value.length > 4,
                                    modifier = Modifier.fillMaxWidth()

                                )
                            }
                        } else {
                            // ✅ Show error message
                            ErrorMessage(
                                status.value?.message ?: "Verification failed",
                                onRetry = {
                                    scope.launch {
                                        resendOtp()
                                    }
                                }
                            )
                        }
                    }

                    is ApiResultResource.Error -> {
                        // Errors at the status stage reuse the empty-search layout with a blank
                        // title and the error message, or a fallback text.
                        EmptySearchScreen(
                            title = "",
                            description = status.message ?: "An error occurred"
                        )
                    }

                    null -> {
                        // Initial state
                    }
                }

            } else {
                // OTP already verified, show card details if available
                when (val detailsStatus = cardDetails.value) {
                    is ApiResultResource.Loading -> {
                        CircularProgressIndicator()
                    }

                    is ApiResultResource.Success -> {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            backgroundColor = Color((0xFFF5F5F5)),
                            elevation = 4.dp
                        ) {
                            Column(
                                modifier = Modifier.padding(16.dp)
                            ) {
                                // The heading is drawn even when giftCard is null. Each field row
                                // below appears only when its own value is non-null, so missing
                                // fields are skipped rather than shown empty.
                                detailsStatus.value?.giftCard.let { card ->
                                    CommonText(
                                        Strings[StringKey.GIFT_CARD_DETAILS],
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                    )
                                    VerticalSpacer(16.dp)
                                    // Show card details here
                                    card?.name?.let {
                                        CommonText(
                                            "${Strings[StringKey.NAME]}: $it",
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Normal,
                                        )
                                    }
                                    card?.brand?.let {
                                        CommonText(
                                            "${Strings[StringKey.BRAND]}: $it",
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Normal,
                                        )
                                    }
                                    card?.formattedFaceValue?.let {
                                        CommonText(
                                            "${Strings[StringKey.VALUE]}: $it",
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Normal,
                                        )
                                    }
                                    // The PIN and card number rows get a copy button. Tapping it
                                    // puts the value on the clipboard under a fixed label and then
                                    // shows a confirmation message.
                                    card?.pin?.let {
                                        CopyableRow(
                                            Strings[StringKey.PIN],
                                            it
                                        ) { pinValue ->
                                            ClipboardHelper.copyToClipboard(
                                                "PIN",
                                                pinValue
                                            )
                                            successMessage(
                                                Strings[StringKey.PIN_COPIED]
                                            )
                                        }
                                    }
                                    card?.cardNumber?.let {
                                        CopyableRow(
                                            Strings[StringKey.CARD_NUMBER],
                                            it
                                        ) { cardNumberValue ->
                                            ClipboardHelper.copyToClipboard(
                                                "card number",
                                                cardNumberValue
                                            )
                                            successMessage(Strings[StringKey.CARD_NUMBER_COPIED])
                                        }
                                    }
                                    VerticalSpacer(16.dp)
                                }
                            }
                        }
                    }

                    is ApiResultResource.Error -> {
                        // On a details failure, the error text is shown above a button that sets
                        // otpVerified back to false. The screen then redraws the code phase from
                        // whatever cardStatus currently holds.
                        ErrorMessage(
                            detailsStatus.message ?: "Failed to load card details",
                            onRetry = {
                                scope.launch { reloadCardDetails() }
                            }
                        )
                        CommonButton(
                            text = Strings[StringKey.VERIFY_OTP],
                            onClick = { otpVerified.value = false },
                            enabled = true,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }

                    null -> {
                        // Initial state
                    }
                }
            }
        }
    }

    // Location dialog if needed
    if (showLocationDialog.value) {
        // Drawn after the main column, so it appears on top of either phase whenever the flag is
        // set.
        ShowLocationSettingsAlert {
            showLocationDialog.value = false
        }
    }
}

/**
 * Draws three numbered circles with labels. A step is green when its 1-based number is at most
 * currentStep. For example, currentStep 2 colors steps 1 and 2 green and step 3 light gray, while
 * 3 colors all three green.
 */
@Composable
fun StepIndicator(currentStep: Int) {
    val steps = listOf(Strings[StringKey.OTP_SENT], Strings[StringKey.VERIFY_OTP], Strings[StringKey.E_CARD_CODE])

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The index is shifted to 1-based so it can be compared with currentStep and shown as the
        // circle's number.
        steps.forEachIndexed { index, label ->
            val stepIndex = index + 1
            val isActive = stepIndex <= currentStep

            Column(
                Modifier.height(70.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .background(
                            if (isActive || currentStep == 3) Color(0xFF4CAF50) else Color.LightGray,
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    CommonText(
                        stepIndex.toString(),
                        color = Color.White
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                CommonText(label, fontSize = 12.sp, maxLines = 1)
            }

        }
    }
}

/**
 * Reads the device location once through KmpLocationManager and passes it to setUserLocation only
 * on success. A failure is printed and the caller's location stays unchanged.
 */
suspend fun fetchLocationAndSendRequest(
    setUserLocation: (Location) -> Unit,
    viewModel: GiftCardViewModel
) {
    val locationResult = KmpLocationManager.getLocation()
    // The result is a Kotlin Result. onSuccess and onFailure each run only for their matching
    // outcome and return the same Result, which allows the chaining.
    locationResult.onSuccess { loc ->
        setUserLocation(loc)
    }
        .onFailure { e ->
            println("Failed to get location: ${e.message}")
        }
}


// Reusable composable for copyable rows
@Composable
fun CopyableRow(label: String, value: String, onClick: (String) -> Unit) {
    // The label and value text takes all remaining width through weight(1f), which keeps the copy
    // icon at the row's end. The click hands the displayed value back to the caller.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonText(
            text = "$label: $value",
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.weight(1f)
        )
        IconButton(
            onClick = { onClick(value) },
            modifier = Modifier.size(24.dp)
        ) {
            Icon(
                imageVector = Icons.Default.ContentCopy,
                contentDescription = "Copy $label",
                modifier = Modifier.size(18.dp)
            )
        }
    }
}


// Error message box; onRetry is currently not used
@Composable
private fun ErrorMessage(
    message: String,
    onRetry: () -> Unit = {}
) {
    // Shows the message as red body text inside a padded, pale-red full-width box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFEBEE))
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column {
                Text(
                    text = message,
                    color = Color(0xFFD32F2F),
                    style = MaterialTheme.typography.body1
                )

            }
        }
    }
}

/**
 * The entered code fetches the card's details, sent with the user's location; with no location
 * yet the settings alert opens instead.
 */
private fun verifyOtp(
    uudi: String,
    model: GiftCardViewModel,
    userLocation: MutableState<Location>,
    otp: MutableState<String>,
    otpVerified: MutableState<Boolean>,
    showLocationDialog: MutableState<Boolean>
) {
    // The location is read once here, so the check below and the request use the same snapshot.
    val location = userLocation.value
    // A location equal to a freshly built Location() means none has been stored. In that case the
    // settings alert opens and no request is sent.
    if (location == Location()) {
        showLocationDialog.value = true
        return
    }
    // Coordinates are sent as their toString forms. The code is sent as typed, since the button
    // has already required more than four characters.
    model.fetchGiftCardDetailsAfterOtpVerification(
        GiftCardRequest(
            uuid = uudi,
            otp = otp.value,
            longitude = location.longitude.toString(),
            latitude = location.latitude.toString()
        )
    )
    // The flag flips right after the request is issued, without waiting for its result. Loading,
    // success or failure is then shown by the details branch from cardDetails.
    otpVerified.value = true
}
