/*
 * Renders a form for adding or editing a saved address, binding every input to the form state of
 * AddressFormViewModel and sending each edit through onFieldChange under a field name. On first
 * composition it either loads an address handed over through AddressFormData or pre-fills names,
 * email and, when allowed, the phone from the current user. Submitting calls onSubmit; when the
 * server answers that an OTP is required, a verification dialog backed by ProfileViewModel opens,
 * and a verified code submits the same address again. A plain success flags the previous back
 * stack entry for refresh and pops back. City and area are typed freely for international users;
 * for everyone else they are picked from two bottom sheets, where picking a city clears the area
 * and loads that state's cities for the area sheet.
 */
package presentation.ui.address.addupdate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.auth.AuthOtpRequest
import domain.model.CommonResponse
import domain.model.address.AddressDomainItem
import domain.model.user.UserCountryAndLanguage
import extensions.UserCountryAndLanguageManager
import kotlin.collections.emptyList
import org.koin.compose.viewmodel.koinViewModel
import org.koin.mp.KoinPlatform
import phonevalidator.NumberUtils
import presentation.components.CustomCircularCheckbox
import presentation.components.LoadingDialog
import presentation.components.PhoneInputField
import presentation.components.detectCountryFromPhone
import presentation.components.CommonBasicTextField
import presentation.components.CommonDropDownTextField
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.CommonTopBar
import presentation.components.HorizontalSpacer
import presentation.components.VerticalSpacer
import presentation.components.buttonsSize
import presentation.ui.address.AddressFormData
import presentation.ui.address.addupdate.bottomsheet.StateCityBottomSheet
import presentation.ui.buyback.AppSession
import presentation.ui.profile.ProfileViewModel
import presentation.ui.profile.editprofile.verifyPhoneWithOTPDialog
import presentation.ui.theme.LocalUser
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.primaryTextColor
import storage.UserManager
import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The address parameter supplies fromCheckoutFlow, which hides the top bar, and is passed to every
 * onSubmit call. Whether the form edits an existing address is decided by the model handed over
 * through AddressFormData, not by this parameter.
 */
@Composable
fun AddressFormScreen(
    isEdit: Boolean = false,
    viewModel: AddressFormViewModel = koinViewModel(),
    profileViewModel: ProfileViewModel = koinViewModel(),
    onDismiss: () -> Unit = {},
    navController: NavController,
    address: AddressDomainItem
) {


    val focusManager = LocalFocusManager.current
    val formState by viewModel.formState.collectAsState()
    // Uses the lifecycle-aware collector, so submit results are only collected while the screen's
    // lifecycle is at least started.
    val submitState by viewModel.submitState.collectAsStateWithLifecycle()
    val isLoading by viewModel.loadingState.collectAsState()

    // Read only by the log line below, with "UAE" as the fallback when no user is provided.
    val userCountryName = LocalUser.current?.userCountry ?: "UAE"
    val currentUser  = LocalUser.current
    // Resolved straight from the global Koin container, and needed only for the fallback country
    // list on the next line.
    val userManager = KoinPlatform.getKoin().get<UserManager>()
    val countries: List<UserCountryAndLanguage> = currentUser?.countries ?: UserCountryAndLanguageManager.getAvailableCountries(userManager)
    // Without a user this takes the first available country; that list is never empty, as it
    // falls back to the built-in countries.
    val userCountry = currentUser?.getUserCountryModel() ?: countries.first()
    AppLogger.log(" user country:${userCountryName} -> Selected-Country ${userCountry}")

    // Remembered, so later recompositions keep the first country chosen. It only seeds
    // PhoneInputField and is not written anywhere in this function.
    val selectedCountry : MutableState<UserCountryAndLanguage> = remember { mutableStateOf(userCountry) }


    val showCityDialog = remember { mutableStateOf(false) }
    val showAreaDialog = remember { mutableStateOf(false) }
    val citiesState by viewModel.listOfAllCities.collectAsState()
    val statesState by viewModel.listOfAllStates.collectAsState()
    val showVerifyOtpPhoneDialog = remember { mutableStateOf(false) }
    // Guards the OTP success branch below so that a verified code triggers one resubmission. It is
    // set back to false each time the server asks for an OTP again.
    val isOtpVerified = remember { mutableStateOf(false) }
    val verifyOtpState = profileViewModel.verifyOtpState.collectAsState()
    var otpVerifiedFlag = remember { mutableStateOf(false) }
    // Becomes true only when PhoneInputField reports a change without an error. Until then,
    // onSubmit receives false even for a pre-filled number.
    var isPhoneValid = remember { mutableStateOf(false) }


    // FocusRequesters for explicitly managing focus
    val firstNameRequester = remember { FocusRequester() }
    val lastNameRequester = remember { FocusRequester() }
    val cityRequester = remember { FocusRequester() }
    val areaRequester = remember { FocusRequester() }
    val phoneRequester = remember { FocusRequester() }
    val streetRequester = remember { FocusRequester() }
    val postalRequester = remember { FocusRequester() }

    // Missing profile values become empty strings, which the pre-fill effect below treats as
    // nothing to copy.
    val phone =  currentUser?.userPhone ?: ""
    val firstName =  currentUser?.firstName ?: ""
    val lastName =  currentUser?.lastName ?: ""
    val email  = currentUser?.userEmail ?: ""
    val selectedCountryCode  = currentUser?.userCountry


    // The address is read and the shared slot is cleared right away, so it is handed over once and
    // a later opening of the form does not pick it up again.
    val addressModelData = AddressFormData.addressModel
    AddressFormData.addressModel = null

    // Drives the character counter under the street field.
    val charCount = formState.streetApartment.length
    print("AddressModel data -> ${addressModelData}")
    // Chooses between free-text and dropdown city and area fields, and decides which keyboard Next
    // actions chain focus. It is false when there is no user.
    val isIntl = currentUser?.isIntl() ?: false

    // A null model or one without an id means a new address.
    val isEditAddress = addressModelData?.id != null

    // Loads the address being edited, or pre-fills empty fields from the current user.
    LaunchedEffect(isEditAddress) {
        if (isEditAddress) {
            viewModel.loadAddressToForm(addressModelData)
        } else {
            // The phone is copied only when the user has one, the form's phone is still empty, and
            // shouldAssignPhoneToCountry is true (false without a user). The detected country pair
            // is only logged.
            if(phone.isNotEmpty() && formState.phoneNumber.isEmpty()) {
                val phoneDataPair =   detectCountryFromPhone(phone)
                val shouldAssignPhoneToCountry = currentUser?.shouldAssignPhoneToCountry ?: false
                AppLogger.log("Country CODE: "+phoneDataPair+ ", "+ shouldAssignPhoneToCountry)
                if(shouldAssignPhoneToCountry)
                    viewModel.onFieldChange("phoneNumber", phone)
            }
            // Each emptiness check on the form keeps a value that was already typed or loaded from
            // being overwritten.
            if(firstName.isNotEmpty() && formState.firstName.isEmpty()){
                viewModel.onFieldChange("firstName", firstName)
            }

            if(lastName.isNotEmpty() && formState.lastName.isEmpty()){
                viewModel.onFieldChange("lastName", lastName)
            }



            if(email.isNotEmpty() && formState.email.isEmpty()) {
                viewModel.onFieldChange("email", email)
            }

        }
    }

    // Keyed on submitState, so it logs once for each new value rather than on every recomposition.
    LaunchedEffect(submitState) {
        AppLogger.log("UI observed state: ${submitState.toString()}")

    }


    LoadingDialog(isLoading)



    // Only Success acts. Idle and Loading are just logged, and Error does nothing here.
    when (val result = submitState) {
        is SubmitState.Idle -> {
           AppLogger.log("Submit Request Idle: "+result)
        }
        is SubmitState.Loading -> {
           AppLogger.log("Submit Request Loading: "+result)
        }
        is SubmitState.Success -> {
           AppLogger.log("Submit Request Success: "+result)
            val response = result.data
            AppLogger.log("Submit Request Success: "+response)

            // Keyed on the response, so navigation or opening the dialog happens once per
            // response, even though this branch is composed again on every recomposition while the
            // state stays Success.
            LaunchedEffect(response) {
                // The == true comparisons also send a null status or a null isOTPRequired to the
                // other branch. For example, status true with isOTPRequired null pops back.
                if (response.status == true) {
                    if (response.isOTPRequired == true) {
                        isOtpVerified.value = false
                        showVerifyOtpPhoneDialog.value = true
                    }  else {
                        // The "refresh" flag is set on the previous entry's savedStateHandle
                        // before popping, so the screen returned to can read it and reload.
                        navController.previousBackStackEntry?.savedStateHandle?.set("refresh", true)
                        navController.popBackStack()
                    }
                } else {
                    AppLogger.log("Submit Request false: "+response)
                }
            }
        }
        is SubmitState.Error -> {

        }
    }

    // ProfileViewModel's verification result is checked in the composition body, so this when runs
    // on every recomposition, not only when the state changes.
    when (verifyOtpState.value) {
        is ApiResultResource.Success -> {
            if(isOtpVerified.value) {
                // This return leaves AddressFormScreen itself, so nothing below, including the
                // form, is composed in a pass where a success is still held after verification.
                return
            } else{
                // The cast matches the branch just taken. A status of true means the server
                // accepted the code.
                if ((verifyOtpState.value as ApiResultResource.Success<CommonResponse>).value.status == true) {
                    AppLogger.log("Submit Request: on OTP VERIFIED Submit handle status ${otpVerifiedFlag.value}")
                    // isOtpVerified is set before onSubmit so the next recomposition, still seeing
                    // Success, takes the early return instead of submitting again.
                    isOtpVerified.value  = true
                    showVerifyOtpPhoneDialog.value = false
                    viewModel.onSubmit(address, isPhoneValid.value)

                    // Clears the typed code and the verification state so a later OTP prompt
                    // starts empty.
                    profileViewModel.onOtpChange("")
                    profileViewModel.resetOtpVerificationState()
                } else {
                    // A refusal stays in the state, which the dialog shows as the profile's does,
                    // until the next try or the dialog's dismissal resets it.
                    showVerifyOtpPhoneDialog.value = true
                }
            }
        }

        is ApiResultResource.Error -> {
            // A failed request keeps the dialog open so the user can try again or ask for a new
            // code.
            showVerifyOtpPhoneDialog.value = true
        }

        is ApiResultResource.Loading -> {
        }

        null -> {
        }
    }



    // --- UI ---
    Box(modifier = Modifier
        .fillMaxSize()
        .clickable(indication = null,
            interactionSource = remember { MutableInteractionSource() }) { focusManager.clearFocus() }){
        // The bottom padding keeps the end of the form clear of part of the submit button, which
        // is drawn over the bottom of the enclosing Box.
        Column(modifier = Modifier.background(lightBackgroundColor).padding(bottom = 50.dp)) {
            // Shown only when fromCheckoutFlow is exactly false. The back action sets the refresh
            // flag even when nothing was saved.
            if(address.fromCheckoutFlow == false) {
                CommonTopBar(
                    isShowBackIconTopBar = true,
                    onClick = {
                        focusManager.clearFocus()
                        navController.previousBackStackEntry?.savedStateHandle?.set("refresh", true)
                        navController.popBackStack()
                    }
                    ,onIconClick = {
                        focusManager.clearFocus()
                    }
                )

                VerticalSpacer(10.dp)
            }

            // The IME padding sits after verticalScroll, so it pads the scrolled content by the
            // keyboard's height and lets the last fields scroll above the keyboard.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
                    .padding(WindowInsets.ime.only(WindowInsetsSides.Bottom).asPaddingValues()),
            ) {


                VerticalSpacer(10.dp)
                CommonTextField(
                    label = Strings.get(StringKey.FIRST_NAME),
                    value = formState.firstName,
                    onValueChange = { viewModel.onFieldChange("firstName", it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(firstNameRequester),
                    errorText = formState.errorFirstName,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = { lastNameRequester.requestFocus() })


                )

                VerticalSpacer(10.dp)
                // Next on the last name skips the phone field and jumps straight to the street
                // field.
                CommonTextField(
                    label = Strings.get(StringKey.LAST_NAME),
                    value = formState.lastName,
                    onValueChange = { viewModel.onFieldChange("lastName", it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(lastNameRequester),
                    errorText = formState.errorLastName,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = { streetRequester.requestFocus() })
                )
                VerticalSpacer(20.dp)
                    // The callback stores phoneNumber as the country code text followed directly
                    // by the number text, with no separator, and records the code on the view
                    // model for the OTP number below.
                    PhoneInputField(
                        countries = countries,
                        initialCountry = selectedCountry.value,
                        initialPhone = formState.phoneNumber,
                        onPhoneChanged = { phone, countryIsoCode, phoneError ->
                            println("Code: $countryIsoCode --- Error: $phoneError ---")
                            isPhoneValid.value = phoneError == null
                            viewModel.onFieldChange("phoneNumber",  countryIsoCode+phone)
                            viewModel.phoneCountryCode = countryIsoCode
                        },
                        modifier = Modifier.fillMaxWidth()
                    )

                // The "required" note shows while viewModel.phoneCountryCode is empty, which is
                // the case until a phone callback has stored a code.
                if(viewModel.phoneCountryCode.isEmpty()) {
                    VerticalSpacer(4.dp)
                    CommonText(text = Strings.get(StringKey.REQUIRED), fontSize = 12.sp, fontWeight = FontWeight.Light, textColor = Color.Red)
                }


               // Shown only when AppSession.isPostalCodeEnabled is true. Next moves to the street
               // field only for international users; otherwise no keyboard action is passed.
               if(AppSession.isPostalCodeEnabled == true) {
                   VerticalSpacer(20.dp)
                   CommonBasicTextField(
                       label = Strings.get(StringKey.POSTAL_CODE),
                       value = formState.postalCode,
                       onValueChange = { viewModel.onFieldChange("postalCode", it) },
                       modifier = Modifier
                           .fillMaxWidth().focusRequester(postalRequester),
                       errorText = formState.errorPostalCode,
                       keyboardOptions = KeyboardOptions(
                           imeAction = ImeAction.Next
                       ),
                       keyboardActions = if (isIntl) KeyboardActions(onNext = { streetRequester.requestFocus() }) else null,

                   )
               }

                VerticalSpacer(20.dp)
                CommonBasicTextField(
                    label = Strings.get(StringKey.STREET_ADDRESS_BUILDING_APARTMENT),
                    value = formState.streetApartment,
                    onValueChange = {
                        if (it.length <= 250) {
                            // An edit that would exceed 250 characters is dropped entirely rather
                            // than trimmed. For example, pasting enough to reach 260 leaves the
                            // previous text unchanged.
                            viewModel.onFieldChange("streetApartment", it)
                        }
                    },

                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(streetRequester),
                    errorText = formState.errorStreetApartment,
                    12,
                    5,
                    false,
                    keyboardOptions = if(isIntl) KeyboardOptions(imeAction = ImeAction.Next) else KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = if (isIntl) KeyboardActions(onNext = { cityRequester.requestFocus() }) else null,
                )
                // Since longer edits are refused, the count stops at 250, and only then does it
                // turn red. For example, 249 is grey and 250 is red.
                CommonText(
                    modifier = Modifier.padding(top = 4.dp).align(Alignment.End),
                    text = "$charCount / 250 ${Strings.get(StringKey.CHARACTERS)}",
                    style = MaterialTheme.typography.body2,
                    textColor = if (charCount >= 250) Color.Red else Color.Gray,

                    )

                VerticalSpacer(10.dp)
                if (isIntl) {
                    CommonTextField(
                        label = Strings.get(StringKey.SELECT_A_CITY),
                        value = formState.city ,
                        onValueChange = { viewModel.onFieldChange("city", it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(cityRequester),
                        errorText = formState.errorCity,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = { areaRequester.requestFocus() }),

                    )
                } else {
                    // Opens the state-list bottom sheet defined further down instead of accepting
                    // typed text.
                    CommonDropDownTextField(
                        label = Strings.get(StringKey.SELECT_A_CITY),
                        value = formState.city,
                        errorText = formState.errorCity,
                        onClick = { showCityDialog.value = true }
                    )
                }

                VerticalSpacer(10.dp)
                if (isIntl) {
                    CommonTextField(
                        label = Strings.get(StringKey.SELECT_AN_AREA),
                        value = formState.area,
                        onValueChange = { viewModel.onFieldChange("area", it) },
                        modifier = Modifier.fillMaxWidth().focusRequester(areaRequester),
                        errorText = formState.errorArea,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    )
                } else {
                    // Opens the sheet listing the cities loaded for the picked state. It is empty
                    // until a city has been picked in the first sheet.
                    CommonDropDownTextField(
                        label = Strings.get(StringKey.SELECT_AN_AREA),
                        value = formState.area,
                        errorText = formState.errorArea,
                        onClick = { showAreaDialog.value = true }
                    )
                }


                VerticalSpacer(25.dp)
                Row(verticalAlignment = Alignment.CenterVertically)
                {
                    // onFieldChange takes strings, so the Boolean is passed as "true" or "false".
                    CustomCircularCheckbox(
                        checked = formState.isDefault,
                        onCheckedChange = { viewModel.onFieldChange("isDefault", it.toString()) },
                    )
                    HorizontalSpacer(4.dp)
                    CommonText(
                        text = Strings.get(StringKey.USE_AS_MY_DEFAULT_ADDRESS)
                    )
                }

                VerticalSpacer(20.dp)
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // Placed in the Box, outside the scrolling Column, so it stays pinned to the bottom. The
        // click forces focus off any field, then submits with the last reported phone validity.
        Button(
            onClick = {
                focusManager.clearFocus(true)
                viewModel.onSubmit(address, isPhoneValid.value)
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp)
                .height(buttonsSize),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = primaryTextColor,
                contentColor = Color.White
            )
        ) {
            val buttonText: String
            val loadingText: String
            // The label is chosen by whether formState holds an addressID, not by isEditAddress.
            if (formState.addressID != null) {
                buttonText = Strings.get(StringKey.UPDATE_ADDRESS)
                loadingText = Strings.get(StringKey.UPDATING)
            } else {
                buttonText = Strings.get(StringKey.SAVE_ADDRESS)
                loadingText = Strings.get(StringKey.SAVING)
            }
            Text(buttonText)
        }
    }

    if (showCityDialog.value) {
        // The "city" sheet lists statesState. A pick stores its stateName as the city, clears the
        // area that belonged to the old choice, and loads the cities of the picked id into
        // citiesState for the area sheet. A null stateName leaves the city unchanged, and a null
        // id skips the load.
        StateCityBottomSheet(
            Strings.get(StringKey.SELECT_A_CITY),
            statesState,
            { selectedCity ->
                showCityDialog.value = false
                selectedCity.stateName?.let { viewModel.onFieldChange("city", it) }
                viewModel.onFieldChange("area", "")
                selectedCity.id?.let { viewModel.getCitiesOfState(it.toString()) }
            },
            { showCityDialog.value = false }
        )
    }

    if (showAreaDialog.value) {
        // Lists citiesState, and the area is taken from the picked item's stateName field. A null
        // name leaves the area unchanged.
        StateCityBottomSheet(
            Strings.get(StringKey.SELECT_AN_AREA),
            citiesState,
            { selectedCity ->
                showAreaDialog.value = false
                selectedCity.stateName?.let { viewModel.onFieldChange("area", it) }
            },
            { showAreaDialog.value = false }
        )
    }

    if (showVerifyOtpPhoneDialog.value) {
        // The number to verify is built by NumberUtils from the stored code and the form's phone.
        // A null result is shown as an empty string in the dialog.
        val newPhoneNumber =
            NumberUtils.numberWithoutZero(viewModel.phoneCountryCode, formState.phoneNumber)

        AppLogger.log("Show Verify OTP Dialog for number: $newPhoneNumber")

        // Both the verify and resend callbacks send the type "address_verification" to the same
        // contact; resend leaves out the OTP. The verification result is handled by the when block
        // above, not here. Dismissing closes the dialog and resets ProfileViewModel's state, and
        // an edited number is written back into the form's phoneNumber.
        verifyPhoneWithOTPDialog(
            "Address",
            Strings.get(StringKey.OTP_SENT_TO),
            { otp ->
                val authRequest = AuthOtpRequest(
                    otp = otp,
                    contact = newPhoneNumber,
                    type = "address_verification",
                )
                profileViewModel.verifyOtp(authRequest)
            },
            {
                val authRequest = AuthOtpRequest(
                    contact = newPhoneNumber,
                    type = "address_verification",
                )
                profileViewModel.resendOtp(authRequest)

            },
            newPhoneNumber ?: "",
            {
                showVerifyOtpPhoneDialog.value = false
                profileViewModel.resetOtpVerificationState()
            },
            {
                viewModel.onFieldChange("phoneNumber", it)
            },
            profileViewModel
        )

    }



}



/**
 * A standalone outlined field: any non-null error marks it as an error, but the message line
 * appears only for non-blank text. So an empty string gives the error styling with no message.
 */
@Composable
fun AddressTextField(label: String, value: String, error: String?, onValueChange: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(label) },
            isError = error != null,
            modifier = Modifier.fillMaxWidth()
        )
        if (!error.isNullOrBlank()) {
            Text(text = error, color = Color.Red, fontSize = 12.sp)
        }
    }
}
