package presentation.ui.orders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import data.remote.dto.orders.ordersList.OrdersListData
import data.remote.dto.returnmanagement.request.RmaInitRequestModel
import domain.model.WebViewPassingData
import io.ktor.http.encodeURLParameter
import presentation.components.errorMessage
import presentation.ui.main.navigation.ScreenNav
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

internal class OrderDetailsMenuContent(
    private val data: OrdersListData?,
    private val navController: NavController,
    private val showSettingsMenu: MutableState<Boolean>,
    private val showCancelDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // With no order data no menu is composed.
        if (data != null) {
            // Created on the first composition and reused afterwards. It hides the menu before
            // showing the cancel dialog.
            val onCancel = remember {
                {
                    showSettingsMenu.value = false
                    showCancelDialog.value = true
                }
            }
            // Rebuilt whenever the order data or NavController instance changes, so the action
            // never acts on a stale order.
            val onInvoice = remember(data, navController) { { openInvoice(data) } }
            val onClaimWarranty = remember(navController, data) { { claimWarranty(data) } }
            val onReturn = remember(navController, data) { { returnOrder(data) } }
            // Reading the state during composition makes this recompose when the menu opens or
            // closes.
            val isMenuExpanded: Boolean = showSettingsMenu.value
            // Also created once. It only closes the menu.
            val onDismissMenu = remember { { showSettingsMenu.value = false } }
            SettingsMenuButton(
                data,
                onCancel,
                onInvoice,
                onClaimWarranty,
                onReturn,
                isMenuExpanded,
                onDismissMenu
            )
        }
    }

    // Shows the invoice in the web view through the Google Docs viewer, or an error when there is none.
    private fun openInvoice(data: OrdersListData) {
        // The menu closes first, whether or not an invoice exists.
        showSettingsMenu.value = false
        val invoiceUrl: CharSequence? = data.invoiceUrl
        if (!invoiceUrl.isNullOrEmpty()) {
            val url = "https://docs.google.com/gview?embedded=true&url=" +
                    data.invoiceUrl.toString().encodeURLParameter()
            navController.navigate(ScreenNav.CommonWebViewWithLink.createRoute(WebViewPassingData(url)))
        } else {
            errorMessage(Strings.get(StringKey.NO_INVOICE_AVAILABLE))
        }
    }

    /**
     * Closes the menu and opens the RMA flow with the order id and type "warranty". returnOrder
     * differs only in the type "return".
     */
    private fun claimWarranty(data: OrdersListData) {
        showSettingsMenu.value = false
        AppLogger.log("RMA: onClaimWarranty")
        navigateToRmaInitiate(navController, RmaInitRequestModel(data.id, "warranty"))
    }

    private fun returnOrder(data: OrdersListData) {
        AppLogger.log("RMA: onReturn")
        showSettingsMenu.value = false
        navigateToRmaInitiate(navController, RmaInitRequestModel(data.id, "return"))
    }
}
