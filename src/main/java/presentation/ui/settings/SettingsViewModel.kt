/*
 * Holds the state behind a settings screen. It builds the list of settings sections from a locally
 * held User and turns item clicks into one-off navigation events. It also runs logout and
 * change-password requests and exposes their results as nullable ApiResultResource flows. Call
 * setUser before loadSettingsData: the section list is read from _localUser only when
 * loadSettingsData runs, and setUser does not rebuild it. Both requests also report their outcome
 * through errorMessage or successMessage.
 */
package presentation.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.Settings.SettingsItem
import data.remote.dto.Settings.SettingsItemType
import data.remote.dto.Settings.SettingsSection
import data.remote.dto.auth.ChangePasswordRequest
import data.remote.dto.help.HelpResponse
import data.repository.shared.SharedRepository

import domain.model.CommonResponse
import domain.model.user.User
import domain.repository.auth.AuthRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

import org.koin.mp.KoinPlatform

import presentation.components.errorMessage
import presentation.components.successMessage
import presentation.ui.resources.DrawableResource

import storage.UserManager

import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * repository provides the logout and change-password flows. sharedRepository is used only to reset
 * the cart count when logging out.
 */
class SettingsViewModel(
    private val repository: AuthRepository,
    private val sharedRepository: SharedRepository,
) : ViewModel() {

    // Local reactive User state
    private val _localUser = MutableStateFlow(User())
    /**
     * Holds a default User() until setUser supplies a real one, so loadSettingsData treats the
     * user as whatever that default reports.
     */
    val localUser: StateFlow<User> = _localUser.asStateFlow()

    /**
     * Resolved from the global Koin container when the view model is built, not through the
     * constructor, so Koin must already be started with a UserManager definition or construction
     * fails.
     */
    val userManager: UserManager = KoinPlatform.getKoin().get()

    /**
     * Read once at construction, so later changes to userManager.helpResponse are not seen.
     * onSettingsItemSelected depends on this value being non-null.
     */
    val policies: HelpResponse? = userManager.helpResponse
    val country = userManager.user?.userCountry

    /**
     * A null user is ignored, keeping the previous value (or the default User()) rather than
     * clearing it.
     */
    fun setUser(user: User?) {
        if (user != null) {
            _localUser.value = user
        }
    }
    // Notification settings
    private val _isNotificationOn = MutableStateFlow(true)
    val isNotificationOn: StateFlow<Boolean> = _isNotificationOn
        .asStateFlow()

    // Login state
    private val _isLoggedIn = MutableStateFlow(false)
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn.asStateFlow()

    // Settings sections
    private val _settingsSections = MutableStateFlow<List<SettingsSection>>(emptyList())
    /**
     * Stays empty until loadSettingsData assigns a list.
     */
    val settingsSections: StateFlow<List<SettingsSection>> = _settingsSections.asStateFlow()

    // UI State for the Settings screen
    private val _currentUiState = MutableStateFlow<SettingsUiState>(SettingsUiState.SettingsList)
    /**
     * onSettingsItemSelected switches this to WebViewContent, and onNavigationHandled puts it back
     * to SettingsList.
     */
    val currentUiState: StateFlow<SettingsUiState> = _currentUiState.asStateFlow()

    // One-time navigation events
    private val _navigation = MutableSharedFlow<SettingsNavigation>()
    /**
     * Created with no replay, so a late subscriber never receives old events. With no collector,
     * an emitted navigation event is lost.
     */
    val navigation: SharedFlow<SettingsNavigation> = _navigation // as a SharedFlow

    /**
     * null means no request has been made yet. changePassword sets Loading before launching, so
     * observers see Loading at once.
     */
    private val _changePasswordRequestState = MutableStateFlow<ApiResultResource<domain.model.CommonResponse>?>(null)
    val changePasswordRequestState: StateFlow<ApiResultResource<domain.model.CommonResponse>?> = _changePasswordRequestState.asStateFlow()

    private val _logoutRequestState = MutableStateFlow<ApiResultResource<domain.model.CommonResponse>?>(null)
    val logoutRequestState: StateFlow<ApiResultResource<domain.model.CommonResponse>?> = _logoutRequestState.asStateFlow()

    /**
     * Builds the settings sections for the current login state.
     */
    fun loadSettingsData() {
        viewModelScope.launch {

            // A logged-out user gets a single "reach out" section ending in a sign-in action. A
            // logged-in user gets three sections: personal info, settings and reach out, with
            // sign-out as the last item.
            if (!_localUser.value.isUserLoggedIn()) {
                _settingsSections.value = listOf(
                    SettingsSection(
                        title = Strings.get(StringKey.REACH_OUT_TO_US),
                        items = listOf(
                            SettingsItem(id = "help", title = Strings.get(StringKey.NEED_HELP), iconPath = DrawableResource.IC_POLICY.path),
                            SettingsItem(id = "contact_us", title = Strings.get(StringKey.CONTACT_US), iconPath = DrawableResource.IC_CONTACT.path),
                            SettingsItem(id = "rate_app", title = Strings.get(StringKey.RATE_APP), iconPath = DrawableResource.IC_RATE_APP.path),
                            SettingsItem(id = "login_action", title = Strings.get(StringKey.SIGN_IN), iconPath = DrawableResource.IC_LOGOUT.path, type = SettingsItemType.ACTION),
                        )
                    )
                )
            } else {
                _settingsSections.value = listOf(
                    SettingsSection(
                        title = Strings.get(StringKey.PERSONAL_INFO),
                        items = listOf(
                            SettingsItem(id = "profile", title = Strings.get(StringKey.PROFILE), iconPath = DrawableResource.IC_PROFILE.path),
                            SettingsItem(id = "change_password", title = Strings.get(StringKey.CHANGE_PASSWORD), iconPath = DrawableResource.IC_CHANGE_PASSWORD.path),
                            SettingsItem(id = "addresses", title = Strings.get(StringKey.ADDRESSES), iconPath = DrawableResource.IC_ADDRESS.path),
                        )
                    ),
                    SettingsSection(
                        Strings.get(StringKey.SETTINGS),
                        if (_localUser.value.userCountry != "INTL" && _localUser.value.shouldHideWithdrawal == false) {
                            // A non-"INTL" user whose shouldHideWithdrawal is exactly false gets
                            // all four items here. For example, country "INTL" with the flag null
                            // falls through to the next branch and gets two items.
                            listOf(
                                SettingsItem(id = "country_language", title = Strings.get(StringKey.CHANGE_COUNTRY_LANGUAGE), iconPath = DrawableResource.IC_CHANGE_COUNTRY.path),
                                SettingsItem(id = "redeem_wallet", title = Strings.get(StringKey.REDEEM_WALLET), iconPath = DrawableResource.IC_WALLET.path),
                                SettingsItem(id = "return_management", title = Strings.get(StringKey.RETURN_MANAGEMENT), iconPath = DrawableResource.IC_RETURN_ORDER.path),
                                SettingsItem(id = "bank_details", title = Strings.get(StringKey.BANK_DETAILS), iconPath = DrawableResource.IC_SETTINGS_BANK.path),
                            )
                        } else if (_localUser.value.shouldHideWithdrawal ?: true) {
                            // Taken when shouldHideWithdrawal is true or null, whatever the
                            // country, because null is treated as true.
                            listOf(
                                SettingsItem(id = "country_language", title = Strings.get(StringKey.CHANGE_COUNTRY_LANGUAGE), iconPath = DrawableResource.IC_CHANGE_COUNTRY.path),
                                SettingsItem(id = "return_management", title = Strings.get(StringKey.RETURN_MANAGEMENT), iconPath = DrawableResource.IC_RETURN_ORDER.path),
                            )
                        } else {
                            // Reached only when shouldHideWithdrawal is false and the country is
                            // "INTL", leaving the country/language item alone.
                            listOf(
                                SettingsItem(id = "country_language", title = Strings.get(StringKey.CHANGE_COUNTRY_LANGUAGE), iconPath = DrawableResource.IC_CHANGE_COUNTRY.path),
                            )
                        }
                    ),
                    SettingsSection(
                        title = Strings.get(StringKey.REACH_OUT_TO_US),
                        items = listOf(
                            SettingsItem(id = "help", title = Strings.get(StringKey.NEED_HELP), iconPath = DrawableResource.IC_POLICY.path),
                            SettingsItem(id = "contact_us", title = Strings.get(StringKey.CONTACT_US), iconPath = DrawableResource.IC_CONTACT.path),
                            SettingsItem(id = "rate_app", title = Strings.get(StringKey.RATE_APP), iconPath = DrawableResource.IC_RATE_APP.path),
                            SettingsItem(id = "auth_action", title = Strings.get(StringKey.SIGN_OUT), iconPath = DrawableResource.IC_LOGOUT.path, type = SettingsItemType.ACTION)
                        )
                    )
                )

            }
        }
    }

    /**
     * Call this once the screen has shown a WebViewContent state, so the list is displayed again.
     */
    fun onNavigationHandled() {
        _currentUiState.value = SettingsUiState.SettingsList
    }

    /**
     * Ids must match the ones built in loadSettingsData exactly, or the click falls through to the
     * empty else. Each match launches its own coroutine to emit the event. "auth_action" only
     * emits UserLogout and does not call onUserLogout itself.
     */
    fun onSettingsItemClick(item: SettingsItem) {
        when (item.id) {
            // Navigation items
            "country_language" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.CountryAndLanguage) }
            "profile" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.Profile) }
            "change_password" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.ChangePassword) }
            "help" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.Help) }
            "contact_us" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.ContactUs) }
            "rate_app" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.RateUs) }
            "addresses" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.Addresses) }
            "bank_details" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.BankDetails) }
            "return_management" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.ReturnManagement) }
            "redeem_wallet" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.RedeemWallet) }

            // Events for user
            "auth_action" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.UserLogout) }
            "login_action" -> viewModelScope.launch { _navigation.emit(SettingsNavigation.Auth) }
            // Any other item IDs are ignored
            else -> {
            }
        }
    }

    private fun onSettingsItemSelected(item: SettingsItem) {
        // Example: id "faq" maps to "faqs". That key is used for the content lookup, the page
        // title and the state key.
        val pageKey = mapItemIdToPageName(item.id)
        // For ids with no mapping, item.id is used for the lookup and item.title for the title.
        // Missing content becomes an empty body rather than null.
        val htmlContent = policies?.let {
            userManager.getPageContent(it, pageKey ?: item.id) ?: ""
        }?.let { buildHtmlPage(pageKey ?: item.title, it) }
        // htmlContent is null only when policies is null, and the !! then throws, so policies must
        // be present before this is called.
        _currentUiState.value = htmlContent?.let {
            SettingsUiState.WebViewContent(
                pageKey ?: item.id,
                it
            )
        }!!
    }

    /**
     * Turns item ids into the hyphenated page keys passed to getPageContent. Any other id returns
     * null, so callers fall back to the raw id.
     */
    private fun mapItemIdToPageName(id: String): String? {
        return when (id) {
            "warranty_policy" -> "warranty-policy"
            "return_policy" -> "return-policy"
            "terms_of_use" -> "terms-of-use"
            "privacy_policy" -> "privacy-policy"
            "faq" -> "faqs"
            "about_us" -> "about-us"
            else -> null
        }
    }

    /**
     * title and bodyContent are inserted as-is, so bodyContent is treated as HTML markup and is
     * not escaped. trimIndent removes the shared leading indentation from the template.
     */
    fun buildHtmlPage(title: String, bodyContent: String): String {
        return """
        <!DOCTYPE html>
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <title>$title</title>
            <style>
                body { font-family: sans-serif; margin: 20px; line-height: 1.6; color: #333; }
                h1 { color: #333; }
                h2 { color: #555; }
                p { margin-bottom: 10px; }
                ul { list-style-type: disc; margin-left: 20px; }
                a { color: #007bff; text-decoration: none; }
            </style>
        </head>
        <body>
            <h1>$title</h1>
            $bodyContent
        </body>
        </html>
    """.trimIndent()
    }

    fun onUserLogout() {
        // The cart count is reset before the request starts, so it is cleared even if logout then
        // fails.
        sharedRepository.resetCartCount()
        // Set before launching. Because Loading emissions from the flow are ignored below, this
        // value stays until an Error or Success arrives.
        _logoutRequestState.value = ApiResultResource.Loading
        viewModelScope.launch {
            // collectLatest cancels the handling of a result if a newer emission arrives while it
            // is still running.
            repository.userLogoutRequest().collectLatest { result ->
                when (result) {
                    is ApiResultResource.Error -> {
                        _logoutRequestState.value = result
                        // Uses the fixed fallback text when the error carries no message.
                        errorMessage(result.message ?: "Please try again later")
                    }
                    ApiResultResource.Loading -> {}
                    is ApiResultResource.Success -> {
                        // Success and Error results are written to logoutRequestState.
                        _logoutRequestState.value = result
                        // A Success with no server message shows an empty string rather than
                        // skipping the message.
                        successMessage(message = result.value.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Unlike onUserLogout, every emission, including Loading, is written to the state before it is
     * handled. Plain collect handles each result fully, in order.
     */
    fun changePassword(request: ChangePasswordRequest) {
        _changePasswordRequestState.value = ApiResultResource.Loading
        viewModelScope.launch {
            repository.changeUserPassword(request).collect { result ->
                _changePasswordRequestState.value = result
                when (result) {
                    is ApiResultResource.Error -> {
                        errorMessage(result.message ?: "Please try again later")
                    }
                    ApiResultResource.Loading -> {}
                    is ApiResultResource.Success -> {
                        successMessage(message = result.value.message ?: "")
                    }
                }
            }
        }
    }
}
