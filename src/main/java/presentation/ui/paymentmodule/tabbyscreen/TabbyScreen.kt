/*
 * Hosts the Tabby payment flow for one session on a full-screen white page and reports its outcome
 * to the previous screen. StartTabbyPayment gets the session id and nav controller and calls back
 * with a TabbyPaymentResult. Each result is turned into a status string and passed to navBackState
 * under the "tabby_status" key. A top bar drawn over the content sends "cancel" the same way when
 * back is pressed.
 */
package presentation.ui.paymentmodule.tabbyscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.StartTabbyPayment
import payment.TabbyPaymentResult
import presentation.components.CommonTopBar
import presentation.ui.paymentmodule.coinpayments.navBackState
import utils.applogger.AppLogger

@Composable
fun TabbyScreen(sessionId: String, navController: NavController) {
    AppLogger.log("Coming Redirect URL : $sessionId")
    // This scope is tied to the composition, so any coroutine launched from the payment callback
    // is cancelled once this screen leaves composition.
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier.fillMaxSize().background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keeps a 56dp strip clear at the top, where the top bar column is drawn over this
            // content.
            Spacer(modifier = Modifier.height(56.dp))
            StartTabbyPayment(sessionId, navController) { result ->
                scope.launch(Dispatchers.Main) {
                    // Runs in a coroutine on Dispatchers.Main, so navigation happens on the main
                    // thread whatever thread the callback uses.
                    when (result) {
                        is TabbyPaymentResult.Success -> {
                            AppLogger.log("RESULT RECEIVED " + result.id)
                            // A success with id "abc" sends "success_abc", so the receiver must
                            // split the id off the prefix.
                            navBackState(navController, "success_${result.id}", "tabby_status")
                        }
                        is TabbyPaymentResult.Rejected -> {
                            // Rejected and Error both send "fail", so the receiver cannot tell
                            // them apart.
                            navBackState(navController, "fail", "tabby_status")
                        }
                        is TabbyPaymentResult.Error -> {
                            navBackState(navController, "fail", "tabby_status")
                        }
                        // Cancelled is matched by equality, not by type, so it is a single object.
                        TabbyPaymentResult.Cancelled -> {
                            navBackState(navController, "cancel", "tabby_status")
                        }
                    }

                }
            }
        }
        // Top bar drawn above the payment content
        Column(
            modifier = Modifier.fillMaxWidth().zIndex(1f).background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The start button is shown, but onStartPress does nothing.
            CommonTopBar(onStartPress = {}, shouldDisplayStartButton = true, onBackPress = {
                navBackState(navController, "cancel", "tabby_status")
            })
        }
    }

}
