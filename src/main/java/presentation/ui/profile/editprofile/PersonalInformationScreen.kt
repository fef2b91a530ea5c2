/*
 * Edits the user's profile through ProfileViewModel. The screen loads the profile once and copies
 * it into a local PersonalInfoState that the fields edit. It validates the names before sending
 * updateUserProfile. On a successful account deletion it clears the stored user and resets
 * navigation. Phone changes go through an OTP dialog: the verify button sends a code and opens
 * verifyPhoneWithOTPDialog, whose verify and resend calls go back to the view model. A successful
 * verification closes the dialog and reloads the profile.
 */
package presentation.ui.profile.editprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.profile.ProfileUpdateRequest
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.CommonTopBar
import presentation.components.LoadingDialog
import presentation.ui.forgotpassword.Event
import presentation.ui.forgotpassword.ForgotPasswordUIState
import presentation.ui.forgotpassword.UiMessage
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.profile.ProfileViewModel
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.verification.commonotp.OTPVerificationDialog
import storage.UserManager
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * First and last name are required; the other fields may stay empty.
 */
internal fun PersonalInfoState.validated(): PersonalInfoState = copy(
    firstNameError = if (firstName.isBlank()) Strings.get(StringKey.FIRST_NAME_REQUIRED) else null,
    lastNameError = if (lastName.isBlank()) Strings.get(StringKey.LAST_NAME_REQUIRED) else null
)

/**
 * The user's profile: names, gender and date of birth are saved with updateUserProfile; a new
 * phone number is verified by OTP; the account can be deleted from here.
 */
@Composable
fun PersonalInformationScreen(
    navController: NavController,
    viewModel: ProfileViewModel = koinViewModel()
) {
    val profileState by viewModel.userProfileState.collectAsStateWithLifecycle()
    val updateState by viewModel.updateUserProfileState.collectAsStateWithLifecycle()
    val deleteState by viewModel.deleteUserAccountState.collectAsStateWithLifecycle()
    // A local editing copy that starts blank and is filled from the loaded profile. It lives only
    // while the screen is composed.
    var state by remember {
        mutableStateOf(PersonalInfoState("", "", null, "", null, null, false))
    }
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showOtpDialog by remember { mutableStateOf(false) }
    // UserManager is taken directly from Koin, not through the view model.
    val userManager: UserManager = getKoin().get()

    // Keyed on Unit, so the profile loads once, on first composition.
    LaunchedEffect(Unit) { viewModel.loadUserProfile() }
    // Each new success result overwrites the editable fields, so a reload after OTP verification
    // replaces unsaved edits. A null first name, last name or date becomes an empty string. Error
    // fields already in state are kept by copy.
    LaunchedEffect(profileState) {
        (profileState as? ApiResultResource.Success)?.value?.userProfile?.let {
            state = state.copy(
                firstName = it.firstName ?: "",
                lastName = it.lastName ?: "",
                gender = it.gender,
                dateOfBirth = it.dateOfBirth ?: "",
                email = it.email,
                phoneNumber = it.phone
            )
        }
    }
    // Only a success whose status is true counts. An error or a false status leaves the stored
    // user in place and the screen where it is.
    LaunchedEffect(deleteState) {
        val result = deleteState
        if (result is ApiResultResource.Success && result.value?.status == true) {
            // The deleted user is cleared as the log-out clears it.
            userManager.clearUser()
            navController.resetToStartDestination()
        }
    }
    // The loading dialog covers loading and saving the profile. Deleting the account does not show
    // it.
    LoadingDialog(profileState is ApiResultResource.Loading || updateState is ApiResultResource.Loading)

    Column(modifier = Modifier.fillMaxSize().background(lightBackgroundColor)) {
        CommonTopBar(
            title = Strings.get(StringKey.PERSONAL_INFO),
            showBackButton = true,
            onBackClick = { navController.popBackStack() }
        )
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(15.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Typing clears this field's error at once. validated sets it again on the next save
            // if the field is blank.
            CommonTextField(
                label = Strings.get(StringKey.FIRST_NAME),
                value = state.firstName,
                onValueChange = { state = state.copy(firstName = it, firstNameError = null) },
                modifier = Modifier.fillMaxWidth(),
                errorText = state.firstNameError
            )
            CommonTextField(
                label = Strings.get(StringKey.LAST_NAME),
                value = state.lastName,
                onValueChange = { state = state.copy(lastName = it, lastNameError = null) },
                modifier = Modifier.fillMaxWidth(),
                errorText = state.lastNameError
            )
            genderLabel()
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The gender values set here are the lowercase strings male and female. The radio
                // match ignores case, so a loaded Male still selects male.
                listOf("male" to StringKey.MALE, "female" to StringKey.FEMALE).forEach { (value, label) ->
                    Row(
                        modifier = Modifier.clickable { state = state.copy(gender = value) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = state.gender.equals(value, ignoreCase = true), onClick = { state = state.copy(gender = value) })
                        CommonText(text = Strings.get(label))
                    }
                }
            }
            // Free text with no format check on input.
            CommonTextField(
                label = Strings.get(StringKey.DATE_OF_BIRTH),
                value = state.dateOfBirth,
                onValueChange = { state = state.copy(dateOfBirth = it) },
                modifier = Modifier.fillMaxWidth(),
                errorText = state.dobError
            )
            // The email is shown, but typing does not change it, because onValueChange ignores the
            // new text.
            CommonTextField(
                label = Strings.get(StringKey.EMAIL),
                value = state.email ?: "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth()
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                CommonTextField(
                    label = Strings.get(StringKey.PHONE_NUMBER),
                    value = state.phoneNumber ?: "",
                    onValueChange = { state = state.copy(phoneNumber = it, phoneError = null) },
                    modifier = Modifier.weight(1f),
                    errorText = state.phoneError
                )
                // Sends the OTP for the number currently in the field, with type profile_update.
                // It opens the dialog without waiting for the send result; a send error then shows
                // inside the dialog.
                TextButton(onClick = {
                    viewModel.sendOtp(AuthOtpRequest(contact = state.phoneNumber, type = "profile_update"))
                    showOtpDialog = true
                }) { CommonText(text = Strings.get(StringKey.VERIFY)) }
            }
            // validated must run before the check, because the check reads the errors it writes.
            // Example: a blank first name with a last name set gives a firstNameError, and no
            // request is sent. A blank date is sent as null. Phone and email are not part of this
            // request.
            CommonButton(
                text = Strings.get(StringKey.SAVE),
                onClick = {
                    state = state.validated()
                    if (state.firstNameError == null && state.lastNameError == null) {
                        viewModel.updateUserProfile(
                            ProfileUpdateRequest(
                                firstName = state.firstName,
                                lastName = state.lastName,
                                gender = state.gender,
                                dateOfBirth = state.dateOfBirth.ifBlank { null }
                            )
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            CommonText(
                text = Strings.get(StringKey.DELETE_YOUR_ACCOUNT),
                color = Color.Red,
                modifier = Modifier.clickable { showDeleteDialog = true }.padding(vertical = 10.dp)
            )
        }
    }

    // Confirming closes the dialog first and then asks the view model to delete. The result is
    // handled by the deleteState effect above.
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            title = deleteAccountTitle,
            text = deleteAccountText,
            confirmButton = {
                TextButton(
                    onClick = {
                        showDeleteDialog = false
                        viewModel.deleteUserAccount("")
                    },
                    content = deleteAccountConfirmContent
                )
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }, content = deleteAccountCancelContent)
            }
        )
    }

    if (showOtpDialog) {
        // Read from state on each composition, so verify and resend use the number in the field at
        // that moment.
        val phone = state.phoneNumber ?: ""
        verifyPhoneWithOTPDialog(
            Strings.get(StringKey.VERIFY_MOBILE_NUMBER),
            Strings.get(StringKey.OTP_SENT_TO),
            { otp -> viewModel.verifyOtp(AuthOtpRequest(otp = otp, contact = phone, type = "profile_update")) },
            { viewModel.resendOtp(AuthOtpRequest(contact = phone, type = "profile_update")) },
            phone,
            { showOtpDialog = false },
            { state = state.copy(phoneNumber = it) },
            viewModel
        )
        // Collected only while the dialog shows. A successful verify with status true closes the
        // dialog and reloads the profile, which then refills the fields with the saved data.
        val verifyState by viewModel.verifyOtpState.collectAsStateWithLifecycle()
        LaunchedEffect(verifyState) {
            val result = verifyState
            if (result is ApiResultResource.Success && result.value?.status == true) {
                showOtpDialog = false
                viewModel.loadUserProfile()
            }
        }
    }
}

/**
 * The OTP dialog for a phone number: the verify and resend results of the profile view model
 * show in it as messages.
 */
@Composable
fun verifyPhoneWithOTPDialog(
    title: String,
    subTitle: String,
    onVerify: (String) -> Unit,
    onResend: () -> Unit,
    value: String,
    onDismiss: () -> Unit,
    onPhoneChanged: (String) -> Unit,
    profileViewModel: ProfileViewModel
) {
    // Both results come from the profile view model. This dialog only reads them; the calls that
    // change them come from the callbacks.
    val verifyState by profileViewModel.verifyOtpState.collectAsStateWithLifecycle()
    val sendState by profileViewModel.profileOtpState.collectAsStateWithLifecycle()
    // The event is rebuilt only when either state changes, so each new result produces a fresh
    // message. A verify error comes first. A send error counts only while the verify state is
    // null. Otherwise a verify success with status false becomes an error carrying its message.
    // Any other combination gives a null event.
    val event = remember(verifyState, sendState) {
        ((verifyState ?: sendState) as? ApiResultResource.Error)?.let { Event<UiMessage>(UiMessage.Error(it.message ?: "")) }
            ?: (verifyState as? ApiResultResource.Success)?.value?.takeIf { it.status == false }?.let { Event<UiMessage>(UiMessage.Error(it.message ?: "")) }
    }
    // Either a send or a verify in flight shows the dialog as loading.
    val loading = verifyState is ApiResultResource.Loading || sendState is ApiResultResource.Loading
    // The resend wait comes from the view model's resendAfter, defaulting to 60 seconds when it is
    // null. The countdown is also reset inside OTPVerificationDialog, not here.
    OTPVerificationDialog(
        event = event,
        uiState = if (loading) ForgotPasswordUIState.Loading else ForgotPasswordUIState.Idle,
        title = title,
        subTitle = subTitle,
        value = value,
        countdownTimeInSec = profileViewModel.resendAfter.value ?: 60,
        onContinueClick = onVerify,
        onResentClick = { onResend() },
        onDismiss = onDismiss
    )
}
