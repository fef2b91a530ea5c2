/*
 * Builds the checkout section where a shopper applies wallet credit to the order or removes it
 * again. WalletLay collects four flows from CheckoutFlowViewModel and seeds its local amount text
 * and applied flag from the saved walletCreditUsed. A tap on the button either checks the typed
 * amount and calls applyWalletAmount, or calls removeWalletAmount. The apply and remove results
 * are read on each recomposition: they update the local state or raise an error toast, and then
 * resetWalletStates is called. Toasts use a flag plus a message, shown by a LaunchedEffect that
 * clears both after 2000 ms.
 */
package presentation.ui.checkoutmodule

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import data.remote.dto.checkoutflow.shipping.CheckoutShippingResponse

import kotlinx.coroutines.delay

import presentation.components.CenteredRow
import presentation.components.CommonBasicTextField
import presentation.components.CommonText
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.SmallPriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.components.errorMessage
import presentation.components.roundedSectionsBorder
import presentation.components.successMessage
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.colorAccent
import presentation.ui.theme.primaryTextColor

import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.formatPrice
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * result supplies walletBalance and grandTotal for the checks below; onWalletRemove runs only
 * after the server confirms a removal with status true.
 */
@Composable
fun WalletLay(
    checkoutFlowViewModel: CheckoutFlowViewModel,
    result: CheckoutShippingResponse,
    onWalletRemove: () -> Unit
) {

    val saveShippingMethods by checkoutFlowViewModel.saveShippingMethods.collectAsStateWithLifecycle()

    val walletLoadingState by checkoutFlowViewModel.walletLoadingState.collectAsStateWithLifecycle()

    val applyWalletAmountState by checkoutFlowViewModel.applyWalletAmountState.collectAsStateWithLifecycle()

    val removeWalletAmountState by checkoutFlowViewModel.removeWalletAmountState.collectAsStateWithLifecycle()

    // This is null when there is no saved shipping response yet, and both remembered states below
    // treat null like zero.
    val usedCredit = saveShippingMethods?.data?.walletCreditUsed


    // The remember has no keys, so this seed is computed once; a later change to walletCreditUsed
    // does not rewrite the field. For example, 12.5 gives "12.5", while null or 0.0 gives "0.0".
    val walletAmount =
        remember {
            mutableStateOf(
                if (usedCredit != null && usedCredit != 0.0) (usedCredit).toString() else "0.0"
            )
        }

    // The field starts in the applied state only when some nonzero credit was already used.
    val isWalletApplied = remember {
        mutableStateOf(usedCredit != null && usedCredit != 0.0)
    }

    // A null balance hides the balance label and makes the apply tap show the no-credit error.
    val userCredit = result.data?.walletBalance
    val focusManager = LocalFocusManager.current

    var showErrorToastState by remember { mutableStateOf(false) }
    var errorMessageState by remember { mutableStateOf("") }

    // The effect is keyed on the flag: true shows the toast, waits 2 s, then sets the flag to
    // false, which relaunches the effect as a no-op. A new message set while the flag is still
    // true does not relaunch it.
    LaunchedEffect(showErrorToastState) {
        if (showErrorToastState) {
            errorMessage(errorMessageState)
            delay(2000)
            showErrorToastState = false
            errorMessageState = ""
        }
    }

    var showSuccessToastState by remember { mutableStateOf(false) }
    var successMessageState by remember { mutableStateOf("") }

    LaunchedEffect(showSuccessToastState) {
        if (showSuccessToastState) {
            successMessage(successMessageState)
            delay(2000)
            showSuccessToastState = false
            successMessageState = ""
        }
    }

    // This runs during composition, not in an effect, so each branch that handles a result ends
    // with resetWalletStates. Loading and null change nothing.
    when (applyWalletAmountState) {
        is ApiResultResource.Error -> {
            // A null server message falls back to the generic localized error.
            errorMessageState = (applyWalletAmountState as ApiResultResource.Error).message
                ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)
            showErrorToastState = true
            checkoutFlowViewModel.resetWalletStates()
        }

        ApiResultResource.Loading -> {}
        is ApiResultResource.Success -> {
            LocalFocusManager.current.clearFocus(true)
            // Only status == true marks the credit applied; a false or null status still resets
            // the states but leaves the button on Apply.
            if ((applyWalletAmountState as ApiResultResource.Success<CheckoutShippingResponse>).value.status == true) {

                isWalletApplied.value = true

                //if appliedAmount greater than grandTotal
                if ((walletAmount.value.toDoubleOrNull() ?: Double.MAX_VALUE) > (result.data?.grandTotal ?: 0.0)) {
                    walletAmount.value = (result.data?.walletCreditUsed ?: 0.0).toString()
                }
            }
            checkoutFlowViewModel.resetWalletStates()
        }

        null -> {}
    }

    when (removeWalletAmountState) {
        is ApiResultResource.Error -> {
            errorMessageState = (removeWalletAmountState as ApiResultResource.Error).message
                ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)
            showErrorToastState = true
            checkoutFlowViewModel.resetWalletStates()
        }

        ApiResultResource.Loading -> {}
        is ApiResultResource.Success -> {
            if ((removeWalletAmountState as ApiResultResource.Success<CheckoutShippingResponse>).value.status == true) {

                // After removal the field is cleared to empty text, not to the "0.0" used as the
                // first seed.
                isWalletApplied.value = false
                walletAmount.value = ""
                onWalletRemove()
            }
            checkoutFlowViewModel.resetWalletStates()
        }

        null -> {}
    }


    Column(
        modifier = Modifier.fillMaxWidth().roundedSectionsBorder(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CenteredRow {
            LoadDrawableImagePainter(
                DrawableResource.IC_APPLY_WALLET.path,
                modifier = Modifier.size(30.dp)
            )
            HorizontalSpacer(5.dp)

            CommonText(
                text = Strings.get(StringKey.WALLET_CREDIT),
                modifier = Modifier.padding(top = 4.dp),
                color = colorAccent
            )
            HorizontalSpacer(5.dp)

            // The balance is formatted from the Double's toString, so a balance of 40.0 is passed
            // as "40.0".
            if (userCredit != null) {
                SmallPriceWithCurrencyIcon(
                    formatPrice(userCredit.toString()), modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
        VerticalSpacer(8.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The decimal keyboard only suggests digits, and any text is stored as typed; it is
            // checked only when the button is tapped.
            CommonBasicTextField(
                label = Strings.get(StringKey.ENTER_WALLET),
                value = walletAmount.value,
                onValueChange = { walletAmount.value = it },
                modifier = Modifier
                    .height(45.dp)
                    .weight(1f),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal
                )
            )

            HorizontalSpacer(8.dp)

            //applied button

            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(45.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (isWalletApplied.value) Color.Red else Color.White)
                    .then(
                        if (!isWalletApplied.value) Modifier.border(
                            BorderStroke(1.dp, primaryTextColor),
                            RoundedCornerShape(6.dp)
                        ) else Modifier
                    )
                    .clickable {

                        // Focus is dropped first, so the keyboard closes whichever branch runs.
                        focusManager.clearFocus()
                        // The same button toggles: when no credit is applied it checks and applies
                        // the amount, and when credit is applied it removes it.
                        if (!isWalletApplied.value) {
                            if (userCredit != null && userCredit != 0.0) {
                                AppLogger.log("appliedAmount--${walletAmount.value}")
                                // The amount must parse as a Double, and only the exact strings
                                // "0" and "0.0" are turned down as zero. With a balance of 40,
                                // "25" reaches applyWalletAmount("25"), while "abc" or "0" shows
                                // the enter-amount error.
                                if (walletAmount.value.toDoubleOrNull() != null && walletAmount.value != "0" && walletAmount.value != "0.0") {
                                    AppLogger.log("appliedAmount 2--${walletAmount.value}")
                                    //if applied amount is greater than user credit
                                    if (walletAmount.value.toDouble() > userCredit) {
                                        errorMessageState =
                                            "Applied amount is greater than your available balance!"
                                        showErrorToastState = true
                                    } else {
                                        AppLogger.log("appliedAmount 3--${walletAmount.value}")
                                        checkoutFlowViewModel.applyWalletAmount(walletAmount.value)
                                    }
                                } else {
                                    AppLogger.log("appliedAmount 4--${walletAmount.value}")
                                    errorMessageState = "Please enter credit amount to apply!"
                                    showErrorToastState = true
                                }
                            } else {
                                errorMessageState =
                                    "Oops! You don't have any credit to apply!"
                                showErrorToastState = true
                            }
                        } else {
                            // Removal sends the amount as the string "0" and does not depend on
                            // the typed text.
                            checkoutFlowViewModel.removeWalletAmount("0")
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {

                // While walletLoadingState is true the spinner replaces the label. Its color
                // follows the applied flag so it contrasts with the red or white background.
                if (walletLoadingState) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = if (isWalletApplied.value) Color.White else colorAccent,
                        strokeWidth = 2.dp
                    )
                } else {
                    CommonText(
                        text = if (!isWalletApplied.value) Strings.get(StringKey.APPLY) else Strings.get(StringKey.REMOVE),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium, color =
                        if (isWalletApplied.value) Color.White else primaryTextColor,
                        maxLines = 1,
                        textAlign = TextAlign.Center,
                        minLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Keeps its own remembered success flag and message and shows the success toast through the same 2
 * s LaunchedEffect pattern used in WalletLay.
 */
@Composable
fun SuccessToastMessage(): Pair<Boolean, String> {
    var showSuccessToastState by remember { mutableStateOf(false) }
    var successMessageState by remember { mutableStateOf("") }

    LaunchedEffect(showSuccessToastState) {
        if (showSuccessToastState) {
            successMessage(successMessageState)
            delay(2000)
            showSuccessToastState = false
            successMessageState = ""
        }
    }

    // The pair reads both states, so the calling composable recomposes when either one changes;
    // the caller gets plain values and cannot set the state through them.
    return showSuccessToastState to successMessageState
}
