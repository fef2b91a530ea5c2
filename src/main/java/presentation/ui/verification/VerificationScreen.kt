/*
 * Shows the code-entry screen for verifying an email or phone contact, driven by a
 * VerificationViewModel whose state flows are collected here. The navigation arguments seed the
 * view model once, and the view model's isOTPSent flag picks between the contact entry form and
 * the code form. The sign-up purpose uses its own verify and resend calls. A successful sign-up
 * result rebuilds and saves the user session, then leaves the flow by popping the back stack,
 * while a successful general verification calls onVerified.
 */
package presentation.ui.verification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import data.remote.dto.auth.AuthOtpRequest
import domain.model.user.User
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonTopBar
import presentation.components.CustomAlertDialog
import presentation.components.LoadingDialog
import presentation.components.VerticalSpacer
import presentation.ui.authmodule.updateUserSession
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.theme.LightBackgroundColor
import presentation.ui.theme.LocalUser
import storage.UserManager
import utils.ApiResultResource
import utils.langauge.LocaleManager

@Composable
fun OtpVerificationScreen(
    onVerified: () -> Unit,
    onCancel: () -> Unit,
    viewModel: VerificationViewModel = koinViewModel(),
    arguments: VerificationArgs,
    navController: NavController,
    sharedViewModel: CartlowSharedViewModel
) {
    // The current user is read from the composition local so the sign-up branch can pass it into
    // updateUserSession.
    val user = LocalUser.current
    val sendOtpState by viewModel.sendOtpUiState.collectAsState()
    val verifyOtpState by viewModel.verifyOtpUiState.collectAsState()
    val resendAfter by viewModel.resendAfter.collectAsState()


    // Both services are resolved from the Koin container on each recomposition of this screen.
    val userManager: UserManager = getKoin().get()
    val manager: LocaleManager = getKoin().get()

    val actionStateVerifyOtpForSignup by viewModel.actionStateVerifyOtpForSignup.collectAsState()

    // Sign-up verification result: an Error shows a dialog with a fallback text, Loading shows a
    // spinner, and null, before any request, draws nothing.
    when (val result = actionStateVerifyOtpForSignup) {
        is ApiResultResource.Error -> {
            CustomAlertDialog(
                message = result.message ?: "Something went wrong!"
            )
        }

        is ApiResultResource.Success -> {
            // Only a status of exactly true goes on; a false or null status falls through and
            // shows nothing.
            if (result.value.status == true) {
                val data = result.value.data
                // A success without a user id still counts as a failure and shows the server
                // message instead.
                if (data?.id == null) {
                    CustomAlertDialog(
                        message = result.value.message ?: "Something went wrong!"
                    )
                } else {
                    // Keyed on Unit, so the session update and navigation run once while this
                    // branch stays composed, not on every recomposition.
                    LaunchedEffect(Unit) {
                        val newUser: User = updateUserSession(
                            data,
                            user,
                            sharedViewModel,
                            userManager
                        )
                        // The rebuilt user is saved before any back-stack entry is popped.
                        userManager.saveUser(newUser)
                        val job = sharedViewModel.fetchCartCount()
                        // Four pops in a row remove four back-stack entries, this screen included.
                        navController.popBackStack()
                        navController.popBackStack()
                        navController.popBackStack()
                        navController.popBackStack()
                    }
                }
            }
        }

        is ApiResultResource.Loading -> LoadingDialog(true)
        null -> {}
    }


    // Seeds the view model from the navigation arguments once; the resend timer starts only if the
    // code was already sent before this screen opened. The countdown is set after the restart (which
    // takes 60 seconds while no server delay has come): to the server delay, else the passed one.
    LaunchedEffect(Unit) {
        viewModel.setOTPSentValue(arguments.isOtpSent)
        viewModel.setTokenValue(arguments.token)
        if (arguments.isOtpSent)
            viewModel.restartTimer()
        viewModel.setTimeValue(resendAfter ?: arguments.resendAfter)
    }

    // Re-runs each time the send state changes; an Error only reads its message.
    LaunchedEffect(sendOtpState) {
        when (val result = sendOtpState) {
            is ApiResultResource.Error -> {
                val errorMessage = result.message
            }

            else -> {}
        }
    }

    // Only Success carrying true calls onVerified; Success(false) and Loading do nothing.
    LaunchedEffect(verifyOtpState) {
        when (val result = verifyOtpState) {
            is ApiResultResource.Success -> {
                if (result.value)
                    onVerified.invoke()
            }

            is ApiResultResource.Error -> {
                val errorMessage = result.message
            }

            else -> {}
        }
    }


    Column(
        modifier = Modifier.fillMaxSize().background(
            LightBackgroundColor
        )
    ) {
        // Back cancels the view model's code flow first, then hands control to onCancel.
        CommonTopBar(
            showBackButton = true,
            onBackClick = {
                viewModel.cancelOtpFlow()
                onCancel()
            }
        )

        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {


            VerticalSpacer(16.dp)


            // The entry form shows only while isOTPSent is false; otherwise the code form is
            // shown.
            if (viewModel.isOTPSent == false) {
                EnterEmailOrPhoneController(
                    title = arguments.type,
                    inputText = arguments.value,
                    viewModel = viewModel,
                    isPhoneNumber = arguments.isEditable
                )
            } else {
                // For sign-up, both callbacks build an AuthOtpRequest from arguments.value. The
                // resend callback ignores its item argument, while other purposes pass the code or
                // item straight through.
                OTPVerificationController(
                    type = arguments.type,
                    value = arguments.value,
                    viewModel = viewModel,
                    onContinueClick = { otp ->
                        if (arguments.purpose == VerificationPurpose.SIGN_UP)
                            viewModel.verifySignUpOtp(AuthOtpRequest(contact = arguments.value, otp = otp))
                        else
                            viewModel.verifyOtp(otp)
                    },
                    onResentClick = { item: String ->
                        if (arguments.purpose == VerificationPurpose.SIGN_UP)
                            viewModel.resendSignUpOtp(AuthOtpRequest(contact = arguments.value))
                        else
                            viewModel.resendOtp(item)
                    }
                )
            }
        }
    }
}


/**
 * The email check runs first, so a string matching both patterns is labelled Email. For example,
 * "user@host" gives Email, since no dot is needed after @. "+12345678" gives Phone, while "12345"
 * (five digits) and the empty string give UNKNOWN.
 */
fun detectInputType(input: String): String {
    val emailRegex = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$")
    // An optional leading plus followed by 7 to 15 digits only; spaces, dashes or brackets fail
    // the match.
    val phoneRegex = Regex("^\\+?[0-9]{7,15}$")

    return when {
        emailRegex.matches(input) -> "Email"
        phoneRegex.matches(input) -> "Phone"
        else -> "UNKNOWN"
    }
}
