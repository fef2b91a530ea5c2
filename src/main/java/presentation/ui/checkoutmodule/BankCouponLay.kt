/*
 * Renders the bank-discount part of checkout: a tappable selector row, a bottom sheet listing
 * banks, the card for the applied bank offer, and a reusable "OR" separator. BankCouponLay
 * collects the bank list, saved shipping data, apply and remove results and a loading flag from
 * CheckoutFlowViewModel. It mirrors each request result into local isApplied, couponText,
 * selectedBank and message state, then calls resetBankStates. Toasts and the timed clearing of the
 * inline message run in LaunchedEffect blocks keyed on their own state. Only a successful bank
 * list with a non-null result draws any layout.
 */
package presentation.ui.checkoutmodule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import domain.model.payment.AppliedCouponData
import domain.model.payment.bank.BankResult
import presentation.components.CommonText
import presentation.components.VerticalSpacer
import presentation.components.errorMessage
import presentation.components.successMessage
import presentation.ui.theme.colorAccent
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Shows a small "bank offers" caption above a rounded, tappable surface that holds a bank icon,
 * the label and a trailing arrow. When isDisabled is true, taps are dropped and the background
 * turns translucent grey. The label default is only read when the caller passes no label.
 */
@Composable
fun BankSelectorRow(
    label: String = Strings.get(StringKey.SELECT_BANK_DISCOUNT),
    onClick: () -> Unit,
    isLoading: Boolean = false,
    isDisabled: Boolean = false
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(8.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CommonText(
                text = Strings.get(StringKey.BANK_OFFERS),
                modifier = Modifier.weight(1f),
                fontSize = 12.sp
            )
        }
        VerticalSpacer(8.dp)

        // The Surface itself stays clickable; the isDisabled check inside the lambda is what keeps
        // onClick from running.
        Surface(
            onClick = {
                if (!isDisabled) onClick()
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = if (!isDisabled) Color(0xFFF1FBEF) else Color.LightGray.copy(alpha = 0.3f)
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Outlined.AccountBalance,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color(0xFF67B56B)
                )
                Spacer(modifier = Modifier.width(12.dp))
                CommonText(
                    text = label,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = Color(0xFF2E4346),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                // While loading, a 20 dp spinner takes the arrow's place, so the two never show
                // together.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = colorAccent,
                        strokeWidth = 2.dp
                    )
                } else {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier.size(25.dp),
                        tint = Color(0xFF67B56B)
                    )
                }
            }
        }
    }
}


/**
 * Keeps the coupon's applied/removed status in local state and drives it from request results. A
 * tap on the selector row opens the bank sheet. Picking a bank sends an apply request, and the
 * applied card's action sends a remove request.
 */
@Composable
fun BankCouponLay(checkoutFlowViewModel: CheckoutFlowViewModel) {
    val bankList by checkoutFlowViewModel.paymentBankListState.collectAsStateWithLifecycle()
    val saveShippingMethods by checkoutFlowViewModel.saveShippingMethods.collectAsStateWithLifecycle()
    val applyBankCouponState by checkoutFlowViewModel.applyBankCouponState.collectAsStateWithLifecycle()
    val removeBankCouponState by checkoutFlowViewModel.removeBankCouponState.collectAsStateWithLifecycle()

    val simpleBankLoadingState by checkoutFlowViewModel.simpleBankLoadingState.collectAsStateWithLifecycle()

    var couponText by remember { mutableStateOf("") }


    // Null-safe chain: with no saved shipping data, couponUsedType is null and isBankCoupon
    // becomes false.
    val couponUsedType = saveShippingMethods?.data?.couponUsedType
    // Initialize from backend
    val isBankCoupon = !couponUsedType.isNullOrEmpty() && couponUsedType == "bank"

    var selectedBank by remember { mutableStateOf<BankResult?>(null) }
    // remember has no key, so isBankCoupon seeds isApplied only on first composition. Later
    // changes to saveShippingMethods do not reset it.
    var isApplied by remember { mutableStateOf<Boolean>(isBankCoupon) }

    var showBottomSheet by remember { mutableStateOf(false) }

    // Error message toast
    var showToast by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf("") }
    // Keyed on showToast. Setting it true shows the error toast with the current message, waits
    // one second, then clears both the flag and the message. Clearing the message also hides the
    // inline red text.
    LaunchedEffect(showToast) {
        if (showToast) {
            errorMessage(message)
            delay(1000)
            showToast = false
            message = ""
        }
    }
    // Success message toast
    var showSuccessToast by remember { mutableStateOf(false) }
    var successMessage by remember { mutableStateOf("") }

    // Works the same way as the error toast. It shows successMessage, then resets the flag and
    // text after one second.
    LaunchedEffect(showSuccessToast) {
        if (showSuccessToast) {
            successMessage(successMessage)
            delay(1000)
            showSuccessToast = false
            successMessage = ""
        }
    }
    // Clear the inline message after a while
    LaunchedEffect(message) {
        delay(10000L)
        message = ""
    }

    // This runs during composition whenever applyBankCouponState changes. Error and Success both
    // end with resetBankStates, while Loading and null change nothing.
    when (val state = applyBankCouponState) {

        is ApiResultResource.Loading -> {}

        is ApiResultResource.Error -> {
            // A null error message falls back to the generic string. This branch also shows a
            // toast, which the Success-with-failure branch does not.
            message = state.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)
            showToast = true
            checkoutFlowViewModel.resetBankStates()
            isApplied = false
        }

        is ApiResultResource.Success -> {
            // Clearing focus on any successful response dismisses the keyboard.
            val focusManager = LocalFocusManager.current
            focusManager.clearFocus(force = true)
            val response = state.value

            // Only a status of exactly true counts as success; false or null goes to the failure
            // branch.
            if (response.status == true) {
                // API success
                isApplied = true
                // couponText here is the code set by the bottom-sheet selection just before the
                // apply request was sent.
                checkoutFlowViewModel.saveCouponCode(couponText)
                message = ""

            } else {
                // API failed
                isApplied = false
                // A rejected apply is shown only as the inline red message, without a toast.
                message = response.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)
            }

            // Always reset state
            checkoutFlowViewModel.resetBankStates()
        }

        null -> {}
    }

    // Handles remove results the same way as apply results, except that removal also clears the
    // chosen bank and the coupon text.
    when (val state = removeBankCouponState) {

        is ApiResultResource.Loading -> {}

        is ApiResultResource.Error -> {
            message = state.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)
            showToast = true
            checkoutFlowViewModel.resetBankStates()
        }

        is ApiResultResource.Success -> {
            val response = state.value

            // A null status counts as failure; on failure the coupon stays shown as applied.
            if (response.status == true) {
                // Coupon removed successfully
                isApplied = false
                couponText = ""
                selectedBank = null
                // Passing null clears the stored coupon code in the view model.
                checkoutFlowViewModel.saveCouponCode(null)
                message = ""

            } else {
                // API returned failure
                message = response.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)
                isApplied = true

            }

            // Always reset state
            checkoutFlowViewModel.resetBankStates()
        }

        null -> {}
    }
    // Loading and Error draw nothing, so the whole section stays empty until the bank list
    // succeeds.
    when (val state = bankList) {
        is ApiResultResource.Loading -> {}
        is ApiResultResource.Error -> {}
        is ApiResultResource.Success -> {
            // When the result is null, the composable returns early and draws nothing.
            val banks = state.value.result ?: return

            // This runs on every recomposition of this branch while the saved coupon type is
            // "bank". It re-selects the bank whose couponCode equals the saved code and copies
            // that code into couponText. If no bank matches, the state is left unchanged.
            if (isBankCoupon) {
                banks.find { it.couponCode == saveShippingMethods?.data?.couponCode }?.let {
                    selectedBank = it
                    couponText = it.couponCode ?: ""
                }
            }

            // The sheet is only composed while showBottomSheet is true. Both selection and
            // dismissal set it back to false.
            if (showBottomSheet) {
                CouponBankBottomSheet(
                    banksList = banks,
                    result = selectedBank,
                    onItemSelected = { bank ->
                        showBottomSheet = false
                        selectedBank = bank

                        bank.couponCode?.let {
                            // A bank with a null couponCode closes the sheet and becomes selected,
                            // but sends no request and leaves isApplied unchanged.
                            couponText = it

                            // If a coupon is already applied, picking a bank sends a remove
                            // request carrying the newly picked code instead of an apply request.
                            if (isApplied) {
                                checkoutFlowViewModel.removeBankPaymentCoupon(
                                    AppliedCouponData(
                                        type = "bank",
                                        code = couponText
                                    )
                                )
                            } else {
                                checkoutFlowViewModel.applyBankPaymentCoupon(
                                    AppliedCouponData(
                                        type = "bank",
                                        code = couponText
                                    )
                                )
                            }
                            // isApplied is set to true before any response arrives. The apply or
                            // remove result handlers above later set it to match the server's
                            // answer.
                            isApplied = true
                        }


                    },
                    onDismiss = {
                        showBottomSheet = false
                    }
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The row is disabled while a coupon is applied, so it ignores taps then. In that
                // state, removal is reached through the BankOfferCard action.
                BankSelectorRow(
                    onClick = {
                        if (!isApplied) {
                            showBottomSheet = true
                        }
                        if (isApplied) {
                            checkoutFlowViewModel.removeBankPaymentCoupon(
                                AppliedCouponData(
                                    type = "bank",
                                    code = couponText
                                )
                            )
                        }
                    },
                    isLoading = simpleBankLoadingState,
                    isDisabled = isApplied
                )
                // The inline message shows any non-empty text. It disappears when a toast effect
                // or the ten-second timer clears it.
                if (message.isNotEmpty()) {
                    VerticalSpacer(5.dp)
                    CommonText(text = message, color = Color.Red)
                }
                if (isApplied) {
                    VerticalSpacer(16.dp)

                    // The card needs both isApplied and a selected bank. If the backend reports a
                    // bank coupon but no listed bank matches the saved code, nothing is drawn
                    // here.
                    selectedBank?.let { bank ->
                        BankOfferCard(
                            bank = bank,
                            isSelected = true,
                            onActionClick = {
                                if (isApplied) {
                                    checkoutFlowViewModel.removeBankPaymentCoupon(
                                        AppliedCouponData(
                                            type = "bank",
                                            code = couponText
                                        )
                                    )
                                }
                            }
                        )
                    }

                }

            }
        }

    }
}

/**
 * The two dividers have equal weight, so they split the width left over after the padded centre
 * text evenly. This keeps the label centred for any text length.
 */
@Composable
fun OrDivider(
    modifier: Modifier = Modifier,
    text: String = "OR",
    color: Color = Color.LightGray,
    dividerColor: Color = Color.LightGray.copy(alpha = 0.5f)
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = dividerColor
        )

        CommonText(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Medium,
            color = color
        )

        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = dividerColor
        )
    }
}
