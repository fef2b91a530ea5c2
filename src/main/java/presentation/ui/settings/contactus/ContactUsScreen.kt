/*
 * Puts the contact page URL into the shared web-view screen, with the signed-in user's country as
 * channel_code and system back routed to navigateBack.
 */
package presentation.ui.settings.contactus

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import data.remote.api.CONTACT_US_BASE_URL
import domain.model.WebViewPassingData
import presentation.ui.settings.CommonWebViewWithLinkScreen
import presentation.ui.theme.LocalUser

/**
 * The contact-us page of the user's channel, the same page Settings opens.
 */
@Composable
fun ContactUsScreen(navigateBack: () -> Unit, navController: NavController) {
    // With no user, the channel_code value is left empty.
    val userCountry = LocalUser.current?.userCountry ?: ""
    BackHandler(onBack = navigateBack)
    CommonWebViewWithLinkScreen(
        htmlContent = WebViewPassingData("$CONTACT_US_BASE_URL/mobile/contact-us?channel_code=$userCountry"),
        navController = navController
    )
}
