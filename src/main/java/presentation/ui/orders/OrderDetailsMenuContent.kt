package presentation.ui.orders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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

private class OrderDetailsMenuContent(
    private val data: OrdersListData?,
    private val navController: NavController,
    private val showSettingsMenu: MutableState<Boolean>,
    private val showCancelDialog: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    /**
     * Remembered values come back untyped, so the casts to function types cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Same skip rule: the body runs unless nothing changed and skipping is allowed.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2053067137,
                    changed,
                    -1,
                    "presentation.ui.orders.OrderDetailsScreen.<anonymous>.<anonymous> (OrderDetailsScreen.kt:192)"
                )
            }
            val data1 = data
            // With no order data no menu is composed, but the trace still ends.
            if (data1 != null) {
                composer.startReplaceGroup(-1633490746)
                var onCancel = composer.rememberedValue()
                // Created only on the first composition and reused afterwards. It hides the menu
                // before showing the cancel dialog.
                if (onCancel === Composer.Companion.Empty) {
                    onCancel = {
                        showSettingsMenu.value = false
                        showCancelDialog.value = true
                    }
                    composer.updateRememberedValue(onCancel)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1746271574)
                // Rebuilt whenever the order data or NavController instance changes, so the action
                // never acts on a stale order.
                val invoiceChanged = composer.changedInstance(data1) or composer.changedInstance(navController)
                var onInvoice = composer.rememberedValue()
                if (invoiceChanged || onInvoice === Composer.Companion.Empty) {
                    onInvoice = { openInvoice(data1) }
                    composer.updateRememberedValue(onInvoice)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1746271574)
                val warrantyChanged = composer.changedInstance(navController) or composer.changedInstance(data1)
                var onClaimWarranty = composer.rememberedValue()
                if (warrantyChanged || onClaimWarranty === Composer.Companion.Empty) {
                    onClaimWarranty = { claimWarranty(data1) }
                    composer.updateRememberedValue(onClaimWarranty)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1746271574)
                val returnChanged = composer.changedInstance(navController) or composer.changedInstance(data1)
                var onReturn = composer.rememberedValue()
                if (returnChanged || onReturn === Composer.Companion.Empty) {
                    onReturn = { returnOrder(data1) }
                    composer.updateRememberedValue(onReturn)
                }
                composer.endReplaceGroup()

                // Reading the state during composition makes this lambda recompose when the menu
                // opens or closes.
                val isMenuExpanded: Boolean = showSettingsMenu.value
                composer.startReplaceGroup(5004770)
                var onDismissMenu = composer.rememberedValue()
                // Also created once. It only closes the menu.
                if (onDismissMenu === Composer.Companion.Empty) {
                    onDismissMenu = {
                        showSettingsMenu.value = false
                    }
                    composer.updateRememberedValue(onDismissMenu)
                }
                composer.endReplaceGroup()
                SettingsMenuButton(
                    data1,
                    onCancel as () -> Unit,
                    onInvoice as () -> Unit,
                    onClaimWarranty as () -> Unit,
                    onReturn as () -> Unit,
                    isMenuExpanded,
                    onDismissMenu as () -> Unit,
                    composer,
                    1572912
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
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
