/*
 * Closed set of settings destinations, each a singleton object, so a when over SettingsNavigation
 * can cover every case without an else branch.
 */
package presentation.ui.settings

sealed class SettingsNavigation {
    object ChangePassword : SettingsNavigation()
    object Help : SettingsNavigation()
    object Auth : SettingsNavigation()
    object ContactUs : SettingsNavigation()
    object Addresses : SettingsNavigation()
    object CountryAndLanguage : SettingsNavigation()
    object RedeemWallet : SettingsNavigation()
    object Profile : SettingsNavigation()
    object RateUs : SettingsNavigation()
    object UserLogout : SettingsNavigation()
    object BankDetails : SettingsNavigation()
    object ReturnManagement : SettingsNavigation()
}
