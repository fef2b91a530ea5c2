/*
 * Backs an add-or-edit address form by keeping every field value and its error message in one
 * form-state flow, loading the states of the user's country at creation and loading cities once a
 * state id is known. loadAddressToForm fills the form from an existing address and switches to
 * update mode when that address has an id, and onFieldChange edits one field at a time while
 * clearing its error. onSubmit validates the form, then either hands the built request to the
 * address's listener or saves or updates it through the repository, reporting progress through the
 * loading and submit flows. After the UI reacts to the one-shot submit and back flags, it is
 * expected to reset them.
 */
package presentation.ui.address.addupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.address.StateAndCityModel
import data.remote.dto.address.StatesAndCitiesResponse

import domain.model.address.AddressDomainItem
import domain.model.address.AddressFormRequest
import domain.model.address.AddressesDomainResponse
import domain.repository.address.AddressRepository

import extensions.UserCountryAndLanguageManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import org.koin.mp.KoinPlatform

import phonevalidator.NumberUtils

import presentation.components.detectCountryFromPhone
import presentation.components.errorMessage
import presentation.components.successMessage
import presentation.ui.buyback.AppSession

import storage.UserManager

import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

class AddressFormViewModel(private val repository: AddressRepository) : ViewModel() {

    /**
     * Chooses updateAddress over saveAddress in onSubmit. Only loadAddressToForm sets it to true,
     * when the loaded address has an id, and nothing in this class sets it back to false.
     */
    var isEdit = false

    val userManager: UserManager = KoinPlatform.getKoin().get()
    val user = userManager.user
    /**
     * These values are read once, when the view model is built, so a later change to the user is
     * not picked up. With no user, the country falls back to "UAE".
     */
    val country = user?.userCountry ?: "UAE"
    val lang = user?.userLanguage
    /**
     * Country name used both for the getAllStates request and as the country field of every
     * submitted request.
     */
    val countryForCode  = UserCountryAndLanguageManager.getCountryDetails(country).countryPhonePickerName
    /**
     * When AppSession.isPostalCodeEnabled is true, a postal code shorter than this is an error.
     * For example, "123" (3 characters) fails and "1234" passes.
     */
    val minPostalLength = 4

    private val _addressUiState = MutableStateFlow<ApiResultResource<AddressesDomainResponse>>(ApiResultResource.Loading)
    /**
     * stateIn stops collecting the upstream 5 seconds after the last subscriber leaves, and
     * subscribers see Loading until a value arrives.
     */
    val  addressUiState: StateFlow<ApiResultResource<AddressesDomainResponse>> = _addressUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ApiResultResource.Loading
    )


    /**
     * Holds all field values and per-field error messages. Every edit goes through update or copy,
     * so each change emits a whole new state.
     */
    private val _formState = MutableStateFlow(AddressFormState())

    val formState: StateFlow<AddressFormState> = _formState

    /**
     * Written by getAllStates, getCitiesOfState and the save flow in onSubmit alike, so whichever
     * of them emits last decides the value.
     */
    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState


    private val _citiesState = MutableStateFlow<ApiResultResource<StatesAndCitiesResponse>>(ApiResultResource.Loading)

    val citiesState: StateFlow<ApiResultResource<StatesAndCitiesResponse>> = _citiesState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ApiResultResource.Loading
    )

    /**
     * Null entries from the response are dropped before storing, so consumers never see null
     * items.
     */
    private val _listOfAllStates = MutableStateFlow<List<StateAndCityModel>>(emptyList())
    val listOfAllStates: StateFlow<List<StateAndCityModel>> = _listOfAllStates

    private val _listOfAllCities = MutableStateFlow<List<StateAndCityModel>>(emptyList())
    val listOfAllCities: StateFlow<List<StateAndCityModel>> = _listOfAllCities
    /**
     * Public and mutable, and this class only reads it, in onSubmit, where it is stripped from the
     * phone and prepended again.
     */
    var phoneCountryCode = ""

    /**
     * Moves Idle, then Loading, then Success on a completed save, or back to Idle on an error.
     */
    private val _submitState = MutableStateFlow<SubmitState>(SubmitState.Idle)
    val submitState: StateFlow<SubmitState> = _submitState

    /**
     * Initializers run in declaration order, so state loading starts before _onBackClick below is
     * created. getAllStates only touches flows declared above this block.
     */
    init {
        getAllStates()
    }


    /**
     * One-shot navigation flag: onBackClick raises it and the UI clears it again with
     * resetBackClick.
     */
    private val _onBackClick = MutableStateFlow(false)
    val onBackClick: StateFlow<Boolean> = _onBackClick



    /**
     * Field keys must match these strings exactly, and an unknown key leaves the state unchanged.
     * For "isDefault", toBoolean gives true only for "true" in any letter case, so "yes" or "1"
     * become false.
     */
    fun onFieldChange(field: String, value: String) {
        _formState.update {
            when (field) {
                "city" -> it.copy(city = value, cityError = null)
                "area" -> it.copy(area = value, areaError = null)
                "firstName" -> it.copy(firstName = value, firstNameError = null)
                "lastName" -> it.copy(lastName = value, lastNameError = null)
                "phoneNumber" -> it.copy(phoneNumber = value, phoneError = null)
                "streetApartment" -> it.copy(streetApartment = value, streetError = null)
                "postalCode" -> it.copy(postalCode = value, postalCodeError = null)
                "addressType" -> it.copy(addressType = value)
                "isDefault" -> it.copy(isDefault = value.toBoolean())
                else -> it
            }
        }

    }


    /**
     * Returns the submit flow to Idle so a Success or Loading value is not acted on twice.
     */
    fun resetSubmitState() {
        _submitState.value = SubmitState.Idle
    }

    /**
     * isNumberValid comes from the caller, and a blank or invalid number blocks the submit. The
     * form state is read once here, so the request is built from this snapshot.
     */
    fun onSubmit(addressItem: AddressDomainItem,isNumberValid : Boolean) {
        val state = _formState.value
        var errors = false
        // Kept only for the log call below. The messages actually shown are recomputed from the
        // latest state in the update further down.
        val postalCodeError = if (AppSession.isPostalCodeEnabled == true) {
            when {
                state.postalCode.isBlank() -> Strings.get(StringKey.REQUIRED)
                state.postalCode.length < minPostalLength ->
                    if (user?.userLanguage == "en") "Postal code must be at least $minPostalLength characters" else "يجب أن يحتوي الرمز البريدي على $minPostalLength أحرف على الأقل"

                else -> null
            }
        } else null

        AppLogger.log(postalCodeError.toString())
            // check for errors on every required field
        errors = state.city.isBlank() ||
            state.area.isBlank() ||
            state.firstName.isBlank() ||
            state.lastName.isBlank() ||
            state.phoneNumber.isBlank() ||
            !isNumberValid ||
            state.streetApartment.isBlank() ||
            ( AppSession.isPostalCodeEnabled == true &&
            state.postalCode.trim().length < minPostalLength)

        // On any error, only the error messages change: nothing is sent and submitState keeps
        // whatever value it already had.
        if (errors) {
            // Each error is re-evaluated against the current state, so a field that is now filled
            // gets its error cleared rather than kept.
            _formState.update { current ->
                current.copy(
                    cityError = if (current.city.isBlank()) Strings.get(StringKey.REQUIRED) else null,
                    areaError = if (current.area.isBlank()) Strings.get(StringKey.REQUIRED) else null,
                    firstNameError = if (current.firstName.isBlank()) Strings.get(StringKey.REQUIRED) else null,
                    lastNameError = if (current.lastName.isBlank()) Strings.get(StringKey.REQUIRED) else null,
                    phoneError = if (current.phoneNumber.isBlank()) {
                        // The invalid-number message is only set inside this branch; isNumberValid
                        // is also part of the errors check.
                        Strings.get(StringKey.REQUIRED) }else if (!isNumberValid){
                            Strings.get(StringKey.INVALID_PHONE_NUMBER)
                        } else null,
                    streetError = if (current.streetApartment.isBlank()) Strings.get(StringKey.REQUIRED) else null,
                    postalCodeError = if (AppSession.isPostalCodeEnabled == true) {
                        when {
                            current.postalCode.isBlank() -> Strings.get(StringKey.REQUIRED)
                            // Trimming means surrounding spaces do not count toward the length.
                            // For example, " 12 " is not blank but trims to 2 characters, below 4,
                            // so it gets the length message.
                            current.postalCode.trim().length < minPostalLength ->
                                if (user?.userLanguage == "en") "Postal code must be at least $minPostalLength characters" else "يجب أن يحتوي الرمز البريدي على $minPostalLength أحرف على الأقل"

                            else -> null
                        }
                    } else null,
                )
            }
        } else {
            // Set before the coroutine starts so the UI sees Loading at once, even on the checkout
            // path below, which returns without changing it again.
            _submitState.value = SubmitState.Loading
            viewModelScope.launch {
                // removePrefix only strips phoneCountryCode when the number starts with it, so the
                // code is added back exactly once. If phoneCountryCode is empty, the number passes
                // through with nothing added.
                val phone = state.phoneNumber.removePrefix(phoneCountryCode)
                // With phoneCountryCode "+971" and input "+9710501234567", removePrefix leaves
                // "0501234567". NumberUtils.removeLeadingZero processes that local part, and the
                // code is then prepended once.
                val phoneWithoutLeadingZero = NumberUtils.removeLeadingZero(phone)
                val completePhoneNumber = phoneCountryCode + phoneWithoutLeadingZero
                // The form's area becomes the request's state, and the single street line becomes
                // a one-element address list.
                val request = AddressFormRequest(
                    id = state.addressID,
                    state = state.area,
                    billingFor = "Cartlow",
                    country = countryForCode,
                    phone = completePhoneNumber,
                    firstName = state.firstName,
                    lastName = state.lastName,
                    city = state.city,
                    postcode = state.postalCode ?: "00000",
                    address = listOf(state.streetApartment),
                    isDefault = state.isDefault
                )
                // Any value other than false, including null, takes this path. The request goes
                // only to the listener: no repository call, loading change or further submit-state
                // change happens.
                if (addressItem.fromCheckoutFlow != false) {
                    addressItem.addressListener?.onAddressAdded(request)
                    return@launch
                }
                // Both calls return a flow that is collected below. Which call is made depends
                // only on isEdit.
                val response = if (!isEdit) repository.saveAddress(request) else repository.updateAddress(request)

                // collectLatest cancels handling of an earlier emission when a newer one arrives,
                // so only the latest result finishes its branch.
                response.collectLatest { saveResult ->
                    // 1️⃣ Update loading state
                    when (saveResult) {
                        is ApiResultResource.Loading -> _loadingState.value = true
                        is ApiResultResource.Error -> _loadingState.value = false
                        is ApiResultResource.Success -> _loadingState.value = false
                    }

                    // 2️⃣ Process the result
                    when (saveResult) {
                        is ApiResultResource.Success -> {
                            val resp = saveResult.value
                            // A status other than true still ends with SubmitState.Success after
                            // showing an error message, so the UI must inspect the response
                            // itself.
                            if (resp.status == true) {
                                resp.message?.let { successMessage(it) }
                                    ?: successMessage("Address Saved Successfully!")
                            } else {
                                resp.message?.let { errorMessage(it) }
                                    ?: errorMessage(Strings.get(StringKey.SOMETHING_WENT_WRONG))
                            }

                            // Emit success to UI
                            _submitState.value = SubmitState.Success(resp)
                            AppLogger.log("Settings State: ${submitState.value.toString()}")
                        }

                        is ApiResultResource.Error -> {
                            errorMessage(saveResult.message ?: "Something went wrong")
                            // Returning to Idle after a failed request lets the user submit the
                            // same form again.
                            _submitState.value = SubmitState.Idle
                        }

                        is ApiResultResource.Loading -> {
                            _submitState.value = SubmitState.Loading
                        }
                    }
                }

            }
        }
    }

    /**
     * Loads the states for countryForCode and, on success, looks up cities when the form already
     * has a city value. That covers loadAddressToForm running before the states arrived, when its
     * own lookup found no match.
     */
    private fun getAllStates() =viewModelScope.launch {
        _loadingState.value = true
        // collectLatest drops unfinished work for an older emission when a newer one arrives.
        repository.getAllStates(countryForCode).collectLatest { result ->
             when (result) {
                    is ApiResultResource.Loading -> {
                        _loadingState.value = true
                    }
                    is ApiResultResource.Error -> {
                        _loadingState.value = false
                    }
                    is ApiResultResource.Success -> {
                         _listOfAllStates.value = result.value.list?.filterNotNull() ?: emptyList()

                         // The form's city holds a state name, so it is matched against stateName
                         // to find the id used for the cities request.
                         if (_formState.value.city.length>0){
                             val stateId = listOfAllStates.value.find { it.stateName== _formState.value.city }
                             // With no matching name, stateId is null and no cities are requested.
                             stateId?.id?.let { getCitiesOfState(it.toString()) }
                         }
                        _loadingState.value = false
                    }
             }
        }
    }

    /**
     * Takes the state id as a string. Each call launches its own coroutine, so overlapping calls
     * each write the cities list and the last emission wins.
     */
    fun getCitiesOfState(state : String) = viewModelScope.launch {
        AppLogger.log("STATE ID: "+state)
        _loadingState.value = true
        // Unlike getAllStates, this uses collect, so every emission is handled fully in order.
        repository.getAllCitiesOfState(state).collect { result ->
            when (result) {
                is ApiResultResource.Success -> {
                    _listOfAllCities.value = result.value.list?.filterNotNull() ?: emptyList()
                    _loadingState.value = false
                }
                is ApiResultResource.Error -> {
                    _loadingState.value = false
                }
                is ApiResultResource.Loading -> {
                    _loadingState.value  = true
                }
            }
        }
    }


    fun retryFetch() {
    }

    private suspend fun simulateApiCall(): ApiResultResource<Unit> {
        delay(1500) // Simulate network delay
        return ApiResultResource.Success(Unit)
    }

    private fun validateAddress(address: AddressFormRequest) : AddressValidationResult {
        return AddressValidationResult(
            city = if (address.city?.isBlank() == true) Strings.get(StringKey.CITY_REQUIRED) else null,
            area = if (address.state?.isBlank() == true) Strings.get(StringKey.AREA_REQUIRED) else null,
            firstName = if (address.firstName?.isBlank() == true) Strings.get(StringKey.FIRST_NAME_REQUIRED) else null,
            lastName = if (address.lastName?.isBlank() == true) Strings.get(StringKey.LAST_NAME_REQUIRED) else null,
            phone = if (address.phone?.isBlank() == true) Strings.get(StringKey.PHONE_REQUIRED)
            else if (!address.phone?.let { isValidPhoneNumber(it) }!!) Strings.get(StringKey.INVALID_PHONE)
            else null,
            street = if (address.streetAddress?.isEmpty() == true) Strings.get(StringKey.STREET_REQUIRED) else null
        )
    }

    private fun isValidPhoneNumber(phone: String): Boolean {
        // Counts any string of 8 or more characters as valid. For example, "12345678" passes and
        // "1234567" does not.
        return phone.length >= 8
    }

    fun onBackClick() {
        _onBackClick.value = true
    }

    fun resetBackClick() {
        _onBackClick.value = false
    }


    /**
     * Fills the form from an existing address. An address with a null id leaves isEdit as it was,
     * so a save follows unless an earlier call already switched to update.
     */
    fun loadAddressToForm(address: AddressDomainItem) {

        if (address.id != null) {
            isEdit = true
        }

        // This is null when the address has no phone. For the "uae" and "ksa" cases that makes
        // isSameCountry false, but the phone is then empty anyway.
        val countryCode = address.phone?.let { detectCountryFromPhone(phoneNumber = it) }
        // keeps the phone number only when it belongs to the user's country
        var isSameCountry = true
        // Only "uae" and "ksa" are compared, in any letter case. For any other country,
        // isSameCountry stays true and the phone is kept. For example, a KSA user loading a number
        // detected as "UAE" gets an empty phone field.
        when(country.lowercase()){
            "uae"->{
                isSameCountry= countryCode=="UAE"
            }
            "ksa"->{
                isSameCountry= countryCode=="KSA"
            }
        }
        AppLogger.log("Country CODE: $countryCode, $isSameCountry")
        // Copying from the current state carries over addressType and any error messages already
        // shown, since they are not set below.
        val currentState = _formState.value

        // The form's "city" field holds the address city (picked from the states list) and "area"
        // holds the address state; onSubmit maps them back the same way (city = city, state = area).
        _formState.value = currentState.copy(

            city = address.city ?: "",
            area = address.state ?: "",
            firstName = address.firstName ?: "",
            lastName = address.lastName ?: "",
            phoneNumber = if (isSameCountry) address.phone ?: "" else "",
            streetApartment =address.address?.firstOrNull() ?: "",
            addressID = address.id,
            postalCode = address.postcode?: "",
            isDefault = address.isDefault ?:false
        )

        // This matches against the states loaded so far. If getAllStates has not finished, nothing
        // matches here and its success branch repeats the lookup using the form's city.
        val stateId = listOfAllStates.value.find { it.stateName == address.city }
        stateId?.id?.let { getCitiesOfState(it.toString()) }
        println("Current state of Form: $_formState")


    }
}
