/*
 * Runs the login and sign-up flow by reading screen, contact and request-result state from
 * AuthViewModel and reacting to it on every recomposition. Four `when` blocks turn the results of
 * OTP login, password sign-in, OTP verification and sign-up into loading or error dialogs, or into
 * navigation. A successful login builds and stores a User through updateUserSession, sends the FCM
 * token and pops the auth destination. A final `when` picks which screen to show from the view
 * model's current screen and wires each screen's callbacks back to view-model calls.
 */
package presentation.ui.authmodule

import analytics.EventLoggerHelper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.SignUpRequest
import data.remote.dto.auth.login.LoginData
import data.remote.dto.auth.login.LoginResponse
import domain.model.user.User
import io.ktor.util.encodeBase64
import kotlinx.coroutines.launch
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CustomAlertDialog
import presentation.components.LoadingDialog
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.verification.VerificationArgs
import presentation.ui.verification.detectInputType
import telbefen.FCMTokenManager
import telbefen.FCMTokenProvider
import storage.UserManager
import utils.ApiResultResource
import utils.langauge.LocaleManager

/**
 * Both view models default to Koin-provided instances, but localeManager has no default, so every
 * caller must pass one.
 */
@Composable
fun AuthFlow(
    navController: NavController,
    flag:Boolean = false,
    authViewModel: AuthViewModel = koinViewModel(),
    localeManager: LocaleManager,
    sharedViewModel: CartlowSharedViewModel = koinViewModel(),
) {
    val scope = rememberCoroutineScope()
    // These `by` delegates read the view model's Compose State, so a change to the screen, phone
    // number, contact or sign-in intent recomposes this whole function and re-runs the result
    // blocks below.
    val currentState by authViewModel.currentScreen
    val phoneNumber by authViewModel.phoneNumber
    val userContact by authViewModel.userContact
    val  userWantToSignIn by  authViewModel.isUserWantToSignIn
    val userPassword = authViewModel.userPassword
    // Each collected flow is checked again on every recomposition, so a result dialog stays on
    // screen for as long as its flow keeps that state.
    val actionState = authViewModel.actionState.collectAsState()
    val actionStateVerifyOtp = authViewModel.actionStateVerifyOtp.collectAsState()
    val actionStateSignUp = authViewModel.actionStateSignUp.collectAsState()
    val userManager: UserManager = getKoin().get()
    val resendAfter = authViewModel.resendAfter.collectAsState()
    val successState = authViewModel.successState.collectAsState()
    val actionStateLoginWithOtp = authViewModel.actionStateLoginWithOtp.collectAsState()
    val message  = authViewModel.uiMessage.collectAsStateWithLifecycle()
    // The stored user is read on each composition and passed to updateUserSession only to carry
    // over country and language.
    val user = userManager.getUser()
    // This is null when there is no current back stack entry; otherwise it defaults to false until
    // a destination writes true under "verification_success".
    val verificationSuccess = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("verification_success", false)
        ?.collectAsState()

       // The effect is keyed on the flag's value. Resetting it to false means a later true is a
       // change and is handled again.
       LaunchedEffect(verificationSuccess?.value) {
           if (verificationSuccess?.value == true) {
               // Reset the flag once it has been handled
               navController.currentBackStackEntry?.savedStateHandle
                   ?.set("verification_success", false)
       }
    }

    // For loginWithOtp state
    when(val state = actionStateLoginWithOtp.value) {
        is ApiResultResource.Error -> {
            // Any error from the OTP login request shows the same generic message.
            CustomAlertDialog(message = "Something went wrong!")
        }
        is ApiResultResource.Loading -> {
          LoadingDialog(true)
        }
        is ApiResultResource.Success -> {
            val data = state.value
            // Only an explicit false status shows a dialog here; true or null shows nothing,
            // because SendOtpScreen gets this same resource through its `resource` argument.
            if(data.status == false){
                val msg = data.message
                CustomAlertDialog(message = msg?: "Something went wrong!")
            }
        }
        // Null is the state before any OTP login request has been made.
        null -> {}
    }

//For signIn Button Click on auth Screen
    when(val state = actionState.value){
        is ApiResultResource.Success<*> ->{
            // The cast assumes the Success payload of the sign-in flow is a LoginResponse.
            val data = state.value as LoginResponse
            // Both a true status and a non-null user id are needed to finish the session;
            // otherwise the server message, or a fallback text, is shown.
            if(data.status == true){
                val tempUser =  data.data
                if(tempUser?.id !=null){
                    // A Unit key starts this effect once for as long as this branch stays in
                    // composition; it runs alongside the session-saving effect below, not after
                    // it.
                    LaunchedEffect(Unit){
                        val fcmProvider = FCMTokenProvider()
                        val fcmManager = FCMTokenManager(fcmProvider, sharedViewModel)
                        fcmManager.initializeAndSendToken()
                    }
                    LaunchedEffect(Unit){
                        // updateUserSession already saves the user itself; the User it returns is
                        // saved again here before leaving the auth flow.
                        userManager.saveUser(updateUserSession(tempUser,user,sharedViewModel,userManager))
                        navController.popBackStack()
                    }
                }else{
                    val msg = data.message
                    CustomAlertDialog(message = msg?: "Something went wrong!")
                }

            }else{
                val msg = data.message
                CustomAlertDialog(message = msg?: "Something went wrong!")

            }
        }
        is ApiResultResource.Loading ->{
            LoadingDialog(true)
        }
        else -> {

        }
    }
//For loginWithOtp verify Otp Button on auth Screen
    when(val state = actionStateVerifyOtp.value){
        is ApiResultResource.Success<*> ->{
            // Unlike the sign-in block, status is not checked here; a non-null user id is enough
            // to finish the session.
            val data = state.value as LoginResponse
            val tempUser =  data.data
            if(tempUser?.id !=null){
                // This effect is keyed on the response, so it runs once per result rather than
                // on each recomposition while the state stays Success.
                LaunchedEffect(data) {
                    userManager.saveUser(updateUserSession(tempUser,user,sharedViewModel,userManager))
                    navController.popBackStack()
                }
                // This token effect is keyed on Unit, not on the response, so it does not restart
                // when a new response arrives while this branch stays composed.
                LaunchedEffect(Unit){
                    val fcmProvider = FCMTokenProvider()
                    val fcmManager = FCMTokenManager(fcmProvider, sharedViewModel)
                    fcmManager.initializeAndSendToken()

                }
            }else{
                val msg = data.message
                CustomAlertDialog(message = msg?: "Something went wrong!")
            }
        }
        is ApiResultResource.Loading ->{
            LoadingDialog(true)
        }
        else -> {

        }
    }

//For signUp Button Click on auth Screen
    when(val state = actionStateSignUp.value){
        is ApiResultResource.Success<*> ->{
            // The cast assumes the sign-up result is an OtpResponse, which carries the token
            // passed on to verification.
            val data = state.value as OtpResponse

            if(data.status==true){
                val successCode = successState.value
                // Only a success code of exactly 0 skips navigation. For example, 0 leaves the
                // user on the current screen, while null or any other value resets the state and
                // opens verification.
                if(successCode!=null && successCode==0){
                }else{
                    authViewModel.resetSuccessState()
                    // userContact is the contact set by the auth screen's callbacks; the OTP and
                    // sign-up screens' sign-up callbacks do not update it, so they verify whatever
                    // contact was stored before.
                    val verificationType = detectInputType(userContact)
                    // This navigation is called straight from the composition body, not from an
                    // effect. A missing token is passed on as empty.
                    navController.navigate(ScreenNav.PhoneEmailVerification.createRoute(
                        VerificationArgs(
                            type = verificationType,
                            value = userContact,
                            isEditable = false,
                            isOtpSent = true,
                            token = data.token.orEmpty()
                        )
                    ))
                }

            }else{
                val msg = data.message
                CustomAlertDialog(message = msg?: "Something went wrong!")
            }
        }
        is ApiResultResource.Loading ->{
            LoadingDialog(true)
        }
        else -> {

        }
    }

    // This chooses the visible screen. The result dialogs above are drawn no matter which screen
    // is chosen.
    when(currentState){
        AuthState.ShowAuthScreen ->{
            AuthScreenFull(
                phoneNumber = phoneNumber,
                onPhoneNumberChanged= { authViewModel.updatePhoneNumber(it)},
                onContinueClicked = {userWantToSignIn,email->
                    authViewModel.updateSignInIntent(userWantToSignIn)
                    if(userWantToSignIn){
                        // Only sign-in intent moves to the OTP screen. For sign-up the auth screen
                        // stays and uses its own sign-up callback, and the contact is stored in
                        // both cases.
                        authViewModel.updateScreen(AuthState.ShowOtpScreen)
                    }
                    authViewModel.updateUserContact(email)
                },
                onDismissClicked={
                    navController.popBackStack()
                },
                onForgotPasswordClick = { navController.navigate(ScreenNav.ForgotPassword.route)},
                onPrivacyPolicyClick= {navController.navigate("COMMON_WEBVIEW/" + "privacy-policy".encodeBase64())},
                onSignUpWithPassword = { fName,lName, password, email->
                    authViewModel.updateUserPassword(password)
                    authViewModel.updateUserContact(email)
                    authViewModel.onSignUp(SignUpRequest(
                        email = email,
                        name = fName,
                        lastName = lName,
                        password = password,
                        confirmPassword = password
                    ))
                }

            )
        }
        AuthState.ShowOtpScreen ->{
            // Every callback here builds its request from userContact. resendAfter falls back to
            // 60 when the view model holds null.
            SendOtpScreen(
                email = userContact,
                onCloseClicked ={
                    authViewModel.updateScreen(AuthState.ShowAuthScreen)
                    authViewModel.clearMessage()
                },
                onSendOtp ={
                    authViewModel.loginWithOtp(AuthOtpRequest(contact = userContact))
                },
                onSignInWithPassword = { password ->
                    authViewModel.onSignInButtonClick(userContact,password)
                },
                onSignUpWithPassword = { fName, lName,password, email ->
                    authViewModel.updateUserPassword(password)
                    authViewModel.onSignUp(SignUpRequest(
                        email = email,
                        name = fName,
                        lastName = lName,
                        password = password,
                        confirmPassword = password
                    ))
                } ,
                isSignIn = userWantToSignIn,
                onReSendOtp ={
                    authViewModel.resendLoginOtp(AuthOtpRequest(contact = userContact))
                },
                verifyOtp ={otp->
                    authViewModel.verifyLoginOtp(AuthOtpRequest(contact = userContact, otp = otp))
                },
                resendAfter = resendAfter.value ?: 60,
                resource = actionStateLoginWithOtp.value,
                event = message.value
                )
        }
        // Closing returns to the auth screen without clearing the UI message, which the OTP
        // screen's close callback does clear.
        AuthState.ShowSignUPScreen ->{
            SignUpWithPasswordContent(
                email = userContact  ,
                onSignUpWithPassword = { fName,lName, password, email->
                    authViewModel.updateUserPassword(password)
                    authViewModel.onSignUp(SignUpRequest(
                        email = email,
                        name = fName,
                        lastName = lName,
                        password = password,
                        confirmPassword = password
                    ))
                },
                onCloseClicked ={
                    authViewModel.updateScreen(AuthState.ShowAuthScreen)
                }
            )
        }

    }
}

/**
 * Turns a login payload into a User, stores it and marks the app as logged in. Country and
 * language come from the user stored before, falling back to "UAE" and "en". For example, with no
 * stored user the new User gets "UAE" and "en", and a null withdrawal flag becomes true, which
 * hides withdrawal.
 */
suspend fun updateUserSession(
    tempUser:LoginData,
    localUser: User?,
    sharedViewModel: CartlowSharedViewModel,
    userManager: UserManager
):User{
    // Callers only get here after checking that the id is non-null, so userID holds the id's text.
    val newUser = User(
        userID = tempUser.id.toString(),
        firstName = tempUser.firstName,
        lastName = tempUser.lastName,
        userEmail = tempUser.email,
        gender = tempUser.gender,
        dateOfBirth = tempUser.dateOfBirth,
        userPhone = tempUser.phone,
        userName = tempUser.name,
        authToken = tempUser.token,
        status = tempUser.status,
        userCountry = localUser?.userCountry?:"UAE",
        userLanguage = localUser?.userLanguage?:"en",
        shouldHideWithdrawal = tempUser.isWithdrawalRequestDisabled?:true,
    )
    // The channel is worked out from the fully built user and set before saving, so the stored
    // copy includes it.
    newUser.userSelectedChannel = userManager.resolveUserChannel(newUser)
    userManager.saveUser(newUser)
    // The logged-in flag and analytics user properties are set only after the user has been saved.
    sharedViewModel.setLoggedIn(true)
    EventLoggerHelper.initializeUserProperties(newUser)
    return newUser
}
