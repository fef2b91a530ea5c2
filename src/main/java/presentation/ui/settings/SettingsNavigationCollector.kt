/*
 * Turns each SettingsNavigation value collected from a flow into a side effect. Most cases
 * navigate to a ScreenNav route on the NavController. ChangePassword and UserLogout only flip
 * caller-owned MutableState flags that show a popup or dialog, and RateUs asks AppReviewManager
 * for a review. The collector keeps no state of its own, and it only ever sets those flags to
 * true, so resetting them is left to the code that reads them.
 */
package presentation.ui.settings

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import appreview.AppReviewManager
import data.remote.api.CONTACT_US_BASE_URL
import domain.model.WebViewPassingData
import domain.model.cart.AddressesArgumentsModel
import kotlinx.coroutines.flow.FlowCollector
import presentation.ui.main.navigation.ScreenNav

class SettingsNavigationCollector(
    private val navController: NavController,
    private val userCountry: String,
    private val showPasswordChangePopup: MutableState<Boolean>,
    private val showLogoutDialog: MutableState<Boolean>
) : FlowCollector<SettingsNavigation> {

    override suspend fun emit(value: SettingsNavigation) {
        when (value) {
            SettingsNavigation.Addresses -> {
                navController.navigate(
                    ScreenNav.AddressList.createRoute(
                        AddressesArgumentsModel(false)
                    )
                )
            }

            SettingsNavigation.Auth -> {
                navController.navigate(ScreenNav.UserAuthModule.route)
            }

            SettingsNavigation.ContactUs -> {
                // userCountry becomes the channel code in the query, so a country "AE" gives the
                // base URL followed by /mobile/contact-us?channel_code=AE.
                navController.navigate(
                    ScreenNav.CommonWebViewWithLink.createRoute(
                        model = WebViewPassingData("$CONTACT_US_BASE_URL/mobile/contact-us?channel_code=$userCountry")
                    )
                )
            }

            SettingsNavigation.CountryAndLanguage -> {
                navController.navigate(ScreenNav.CountryAndLanguage.route)
            }

            SettingsNavigation.RedeemWallet -> {
                navController.navigate(ScreenNav.WalletScreen.route)

            }

            SettingsNavigation.ChangePassword -> {
                // No navigation happens here; the password popup is shown by whoever observes this
                // flag.
                showPasswordChangePopup.value = true
            }

            SettingsNavigation.Help -> {
                navController.navigate(ScreenNav.HtmlContentList.route)
            }

            SettingsNavigation.Profile -> {
                navController.navigate(ScreenNav.EditProfile.route)
            }

            SettingsNavigation.RateUs -> {
                AppReviewManager.requestReview()
            }

            SettingsNavigation.ReturnManagement -> {
                navController.navigate(ScreenNav.ReturnOrdersList.route)
            }

            // Logout is not performed here; this only opens the confirmation dialog, which
            // logoutUser later closes by setting the same flag back to false.
            SettingsNavigation.UserLogout -> {
                showLogoutDialog.value = true
            }

            SettingsNavigation.BankDetails -> {
                navController.navigate(ScreenNav.UserBankListScreen.route)
            }
        }
    }
}
