/*
 * Shows the final sign-in step for an identifier (email or phone) that was entered earlier, and
 * offers two modes: password or one-time code. A saveable flag switches between the modes. Login
 * progress, the resend countdown and the timer flag come from SignInViewModel flows, while the
 * typed code lives in VerificationViewModel. Once the login state holds a successful response
 * whose user has an id, a one-shot effect updates and saves the session, refreshes the cart count
 * and pops two back-stack entries. Showing the code mode requests a code right away, and leaving
 * it resets the sign-in view model.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.LoginRequest
import data.remote.dto.auth.login.LoginResponse
import domain.model.login.LoginSignupPassingData
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonHorizontalDivider
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImageForLogo
import presentation.components.LoadDrawableImagePainter
import presentation.components.LoadingDialog
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.components.buttonsSize
import presentation.ui.authmodule.updateUserSession
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.otp.OtpTextField
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.LocalUser
import presentation.ui.theme.colorAccent
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.linkBlue
import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor
import presentation.ui.verification.VerificationViewModel
import storage.UserManager
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Both view models default to Koin-provided instances. loginSignupPassingData supplies the
 * identifier and the isPhoneInput choice that every request on this screen reuses.
 */
@Composable
fun SignInSwitcherScreen(
    navController: NavController,
    signInViewModel: SignInViewModel = koinViewModel(),
    verificationViewModel: VerificationViewModel =
        koinViewModel(),
    loginSignupPassingData: LoginSignupPassingData, sharedViewModel: CartlowSharedViewModel
) {
    // rememberSaveable keeps the chosen mode across recreation. The screen starts in code mode
    // only when isPhoneInput is exactly true, so a null value opens the password form.
    val showOtp = rememberSaveable { mutableStateOf(loginSignupPassingData.isPhoneInput == true) }
    val user = LocalUser.current
    // Resolved from Koin on every composition rather than remembered; it is used only inside the
    // success effect below.
    val userManager: UserManager = getKoin().get()

    // These three flows are collected only while the lifecycle is at least started, so the
    // countdown and login result update the UI only when the screen is visible.
    val loginState by signInViewModel.loginState.collectAsStateWithLifecycle()
    val timeLeft by signInViewModel.timeLeft.collectAsStateWithLifecycle()
    val isTimerRunning by signInViewModel.isTimerRunning.collectAsStateWithLifecycle()

    // With the timer running and timeLeft at 30, the label is the RESEND_IN text followed by "
    // 30s". Otherwise it is the plain RESEND_CODE text, and the click handler below is enabled.
    val resendText = if (isTimerRunning) {
        Strings.get(StringKey.RESEND_IN) + " " + "${timeLeft}s"
    } else {
        Strings.get(StringKey.RESEND_CODE)
    }

    // The blocking dialog is visible for as long as loginState is Loading, whichever call put it
    // there.
    LoadingDialog(isVisible = loginState is ApiResultResource.Loading)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor),
    ) {
        // Top bar: a back arrow pinned to the start edge and the logo centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LoadDrawableImagePainter(
                path = DrawableResource.IC_ARROW_BACK.path,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 12.dp)
                    .clickable {
                        navController.popBackStack()
                    },

                )
            // Only the exact language code "en" gets the English logo. A null user or any other
            // language falls to the Arabic logo, which is drawn by a different loader.
            if (user?.userLanguage == "en") {
                LoadDrawableImagePainter(
                    path = DrawableResource.IC_LOGO.path,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(148.dp)
                        .height(35.dp)
                        .clickable { resetToStartDestination(navController) }
                )
            } else {
                LoadDrawableImageForLogo(
                    path = DrawableResource.IC_LOGOARABIC.path,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(148.dp)
                        .height(35.dp)
                        .clickable { resetToStartDestination(navController) }
                )
            }
        }
        CommonHorizontalDivider()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(lightBackgroundColor)
                .padding(horizontal = 15.dp)
        ) {
            VerticalSpacer(10.dp)
            // Only the Success case has an effect here; Loading is covered by the dialog, and
            // every other state renders nothing in this spot.
            when (loginState) {


                is ApiResultResource.Success -> {
                    // Nothing happens unless the response status is true and data carries a
                    // non-null id, so a successful call with status false leaves the user on this
                    // screen.
                    val loginResponse = (loginState as ApiResultResource.Success<LoginResponse>).value
                    if (loginResponse.status == true) {
                        val userModel = loginResponse.data
                        if (userModel?.id != null) {
                            // Keyed on Unit, this runs once each time the success branch enters
                            // composition. The session is built and saved before navigating, so
                            // the stored user is in place when the earlier screens resume. The two
                            // pops remove this screen and the entry beneath it.
                            LaunchedEffect(Unit) {
                                val updatedUser =
                                    updateUserSession(userModel, user, sharedViewModel, userManager)
                                userManager.saveUser(updatedUser)
                                sharedViewModel.fetchCartCount()

                                navController.popBackStack()
                                navController.popBackStack()
                            }
                        }
                    }
                }

                else -> Unit
            }

            // Code-login mode.
            if (showOtp.value) {

                // Runs when this branch enters composition, either on first show or after
                // switching back from the password form. Each entry therefore sends a fresh code
                // request without the user pressing anything.
                LaunchedEffect(Unit) {
                    signInViewModel.loginWithOtp(
                        AuthOtpRequest(
                            email = if (loginSignupPassingData.isPhoneInput == true) loginSignupPassingData.phoneNum else loginSignupPassingData.email
                        )
                    )
                }

                VerticalSpacer(15.dp)
                CommonText(
                    Strings.get(StringKey.SIGN_IN_OTP), null, Modifier.fillMaxWidth(),
                    16.sp,
                    fontWeight = FontWeight.Medium, textAlign = TextAlign.Start
                )
                VerticalSpacer(5.dp)
                CommonText(
                    text = Strings.get(StringKey.OTP_SENT_INFO),
                    color = Color.Gray,
                    fontWeight = FontWeight.Light,
                    fontSize = 12.sp
                )
                VerticalSpacer(16.dp)
                CommonText(
                    Strings.get(StringKey.ENTER_OTP),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                VerticalSpacer(2.dp)
                // The code is held in VerificationViewModel rather than local state, so text typed
                // here outlives a switch to the password form and back.
                OtpTextField(
                    otp = verificationViewModel.otpCode,
                    onOtpChange = verificationViewModel::onOtpChange
                )
                Spacer(Modifier.height(24.dp))
                // Continue sends the identifier plus the typed code and hands navController to the
                // view model for any navigation it performs.
                CommonButton(
                    Strings.get(StringKey.CONTINUE), onClick = {
                        signInViewModel.verifyLoginOtp(
                            AuthOtpRequest(
                                email = if (loginSignupPassingData.isPhoneInput == true) loginSignupPassingData.phoneNum else loginSignupPassingData.email,
                                otp = verificationViewModel.otpCode
                            ),
                            navController
                        )

                    },
                    modifier = Modifier.fillMaxWidth(),
                    isEnable = verificationViewModel.otpCode.isNotEmpty() && verificationViewModel.otpCode.length > 3,


                    )
                Spacer(Modifier.height(12.dp))
                CommonText(
                    text = resendText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !isTimerRunning) {
                            signInViewModel.loginWithOtp(
                                AuthOtpRequest(
                                    email = if (loginSignupPassingData.isPhoneInput == true) loginSignupPassingData.phoneNum else loginSignupPassingData.email
                                )
                            )
                        },
                    color = if (isTimerRunning) secondaryColor else colorAccent,
                    fontSize = 13.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(24.dp))
                SectionHeader(Strings.get(StringKey.OR))
                Spacer(Modifier.height(24.dp))

                // Going to the password form clears the flag and asks the view model to reset, so
                // a state left over from the code flow does not carry into password login.
                OutlinedButton(
                    onClick = {
                        showOtp.value = false
                        signInViewModel.resetToDefault()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(buttonsSize),
                    shape = RoundedCornerShape(24.dp),
                    border = BorderStroke(1.dp, primaryTextColor),
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.White)
                ) {
                    CommonText(
                        Strings.get(StringKey.USE_PASSWORD),
                        fontSize = 14.sp,
                        style = TextStyle(textDecoration = TextDecoration.Underline),
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.height(24.dp))
                // Need help
                CommonText(Strings.get(StringKey.NEED_HELP), fontSize = 14.sp)
                VerticalSpacer(5.dp)
                CommonText(
                    Strings.get(StringKey.CODE_NOT_RECEIVED_NOTE),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light
                )
                VerticalSpacer(5.dp)
                // Pops one entry, the same as the back arrow, so the user can pick another
                // identifier or method.
                CommonText(
                    Strings.get(StringKey.TRY_ANOTHER_WAY),
                    modifier = Modifier.clickable { navController.popBackStack() },
                    fontSize = 12.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                    fontWeight = FontWeight.Medium,
                    color = secondaryColor
                )
            } else {
                // Password-login mode.
                CommonText(
                    Strings.get(StringKey.SIGN_IN),
                    null,
                    Modifier.fillMaxWidth(),
                    16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
                VerticalSpacer(10.dp)
                // Both the row and the "change" text pop back one entry so the identifier can be
                // edited.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { navController.popBackStack() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The same phone-or-email choice as the requests, so the displayed value is
                    // the one that will be sent.
                    CommonText(
                        text = if (loginSignupPassingData.isPhoneInput == true) loginSignupPassingData.phoneNum else loginSignupPassingData.email,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light
                    )
                    HorizontalSpacer(2.dp)
                    CommonText(
                        Strings.get(StringKey.CHANGE),
                        color = linkBlue,
                        modifier = Modifier.clickable { navController.popBackStack() },
                        fontSize = 14.sp,
                    )
                }
                // A non-null empty error is passed while passwordError is set, so the field can be
                // flagged without its own message. The localized message is then drawn separately
                // below.
                CommonTextField(
                    value = signInViewModel.password,
                    onValueChange = signInViewModel::onPasswordChanged,
                    placeholder = Strings.get(StringKey.PASSWORD_LABEL),
                    error = if (!signInViewModel.passwordError.isNullOrEmpty()) "" else null,
                    passwordTextField = true
                )
                // Shown only while the view model reports a non-empty password error.
                if (!signInViewModel.passwordError.isNullOrEmpty()) {
                    VerticalSpacer(2.dp)
                    CommonText(
                        Strings.get(StringKey.VALID_PASSWORD_REQUIRED),
                        fontWeight = FontWeight.Light,
                        color = Color.Red
                    )
                }
                VerticalSpacer(10.dp)
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    // The weighted spacer takes all free width, pushing the forgot-password link
                    // to the end edge.
                    Spacer(Modifier.weight(1f))
                    CommonText(
                        Strings.get(StringKey.FORGOT_PASSWORD),
                        modifier = Modifier.clickable { navController.navigate(ScreenNav.ForgotPassword.route) },
                        fontSize = 12.sp,
                        color = linkBlue,
                        fontWeight = FontWeight.Medium
                    )
                }
                VerticalSpacer(24.dp)
                CommonButton(Strings.get(StringKey.SIGN_IN), {
                    // Sign-in is blocked only by a reported error; an empty password with no error
                    // set still reaches loginUser.
                    if (!signInViewModel.passwordError.isNullOrEmpty()) {
                        return@CommonButton // stop if password invalid
                    }
                    val password = signInViewModel.password
                    val loginId = if (loginSignupPassingData.isPhoneInput == true) {
                        loginSignupPassingData.phoneNum
                    } else {
                        loginSignupPassingData.email
                    }
                    // LoginRequest takes the identifier first and the password second; the success
                    // handling above reacts to the resulting loginState.
                    signInViewModel.loginUser(navController, LoginRequest(loginId, password))
                }, modifier = Modifier.fillMaxWidth())
                VerticalSpacer(24.dp)
                SectionHeader(Strings.get(StringKey.OR))
                Spacer(Modifier.height(24.dp))

                // Only the flag changes here; the code-mode branch's effect then sends the code
                // request on its first composition.
                OutlinedButton(
                    onClick = { showOtp.value = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(buttonsSize),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, Color.Black),
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.White)
                ) {
                    // The label names phone or email delivery according to the same isPhoneInput
                    // flag used for the request.
                    CommonText(
                        if (loginSignupPassingData.isPhoneInput == true) Strings.get(StringKey.GET_OTP_ON_PHONE)
                        else Strings.get(StringKey.GET_OTP_ON_EMAIL), fontSize = 14.sp, fontWeight = FontWeight.Medium
                    )
                }
            }

        }

    }

}
