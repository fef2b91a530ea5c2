/*
 * Shows the shipping rates from a save-address response as selectable rows and keeps the chosen
 * rate in composable state. Tapping a row selects it and logs a funnel event through the view
 * model. Tapping the checkbox only selects. The proceed bar saves the selected method through the
 * view model, or shows an error message for one second when nothing usable is selected.
 */
package presentation.ui.checkoutmodule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.checkoutflow.saveaddress.CheckoutSaveAddressResponse
import data.remote.dto.checkoutflow.saveaddress.ShippingMethods
import domain.requests.CheckoutFunnelLogRequest
import kotlinx.coroutines.delay
import presentation.components.CenteredRow
import presentation.components.CommonText
import presentation.components.CustomCircularCheckbox
import presentation.components.PriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.components.errorMessage
import presentation.components.roundedSectionsBorder

@Composable
fun CheckoutFlowShippingScreen(
    response : CheckoutSaveAddressResponse?,
    checkoutFlowViewModel: CheckoutFlowViewModel) {

    // The selected rate lives in remembered state, so it persists across recompositions but starts
    // empty on first composition.
    var selectedMethod by remember { mutableStateOf<ShippingMethods?>(null) }

    // Preselect the only available shipping method
    LaunchedEffect(Unit) {
        // The Unit key runs this once on first composition. With exactly one rate it is
        // preselected. With two or more rates the user must pick one.
        if(response?.rates?.size == 1){
            response.rates.firstOrNull()?.let { selectedMethod = it }
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Null or empty rates render nothing at all, including the proceed bar below.
        response?.rates?.let {
            if (it.isNotEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){
                    LazyColumn {
                        item { }
                        items(it.size){ index ->
                            val item = it[index]
                            // Selection compares method strings rather than objects. Any rate
                            // whose method equals the selected one's shows as checked.
                            val isSelected = item.method == selectedMethod?.method
                            CenteredRow(
                                modifier= Modifier.fillMaxWidth().roundedSectionsBorder().clickable {
                                    selectedMethod = item
                                    checkoutFlowViewModel.funnelLogRequest(CheckoutFunnelLogRequest("select_payment_method", item.method))
                                }
                            ){
                                Column (
                                    modifier = Modifier.weight(1f).padding(end = 30.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    CommonText(item.carrier, fontSize = 14.sp)
                                    VerticalSpacer(10.dp)
                                    // A null price is skipped, so the row then shows only the
                                    // carrier name.
                                    item.price?.let {
                                        PriceWithCurrencyIcon(amount = it.toString())
                                    }
                                }
                                CustomCircularCheckbox(isSelected, onCheckedChange = {
                                    selectedMethod = item
                                })
                            }
                        }
                    }

                    var showErrorToast by remember { mutableStateOf(false) }
                    var errorMessage by remember { mutableStateOf("") }

                    // Keyed on the flag: setting it true relaunches this effect. The effect resets
                    // the flag after 1000 ms so that a later failed proceed can flip it to true
                    // again. If the flag stayed true, the key would not change and no new message
                    // would appear.
                    LaunchedEffect(showErrorToast) {
                        if (showErrorToast) {
                            errorMessage(
                                errorMessage
                            )
                            delay(1000)
                            showErrorToast = false
                            errorMessage = ""
                        }
                    }

                    BottomProceedStickyLay(checkoutFlowViewModel =checkoutFlowViewModel ) {
                        // A null selection or an empty method string both fall to the error
                        // branch, so only a non-empty method reaches saveShippingMethod.
                        if (!selectedMethod?.method.isNullOrEmpty()) {
                            checkoutFlowViewModel.saveShippingMethod(
                                methods = selectedMethod?.method ?: "",
                             )

                        } else {
                            showErrorToast = true
                            // Both state writes happen inside the same click callback before the
                            // effect relaunches, so the effect reads this message.
                            errorMessage = "Please select a shipping method"
                        }
                    }
                }
            }
        }

    }
}
