/*
 * Shows the checkout coupon row: a text field and one button that either applies or removes a
 * coupon. The button's mode depends only on whether the shipping-methods state reports
 * couponUsedType "normal". A click sends an AppliedCouponData to the view model. The apply and
 * remove result flows are read during composition, turned into local error or success messages,
 * and then passed to resetCouponStates. Effects show an error toast when a flag turns true and
 * clear each inline message ten seconds after it is set.
 */
package presentation.ui.checkoutmodule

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
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import domain.model.payment.AppliedCouponData

import kotlinx.coroutines.delay

import presentation.components.CenteredRow
import presentation.components.errorMessage
import presentation.components.CommonBasicTextField
import presentation.components.CommonText
import presentation.components.HorizontalSpacer
import presentation.components.VerticalSpacer
import presentation.ui.theme.getColorAccent
import presentation.ui.theme.getPrimaryTextColor

import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun CouponLay(checkoutFlowViewModel: CheckoutFlowViewModel) {
    val model = checkoutFlowViewModel
    // The state from saveShippingMethods decides the applied mode and can supply the
    // already-applied code, so the screen follows the server-side checkout state rather than the
    // last click.
    val couponApplyState by model.saveShippingMethods.collectAsStateWithLifecycle()
    val couponType = couponApplyState?.data?.couponUsedType
    // Only the exact string "normal" counts as applied. A null state or any other type leaves the
    // field editable and the button in Apply mode.
    val isCouponAlreadyApplied = couponType == "normal"
    AppLogger.log("CouponLay  isCouponAlreadyApplied : $isCouponAlreadyApplied")
    // The initializer runs only on first composition or restore; the effect below fills the field
    // when couponApplyState later reports an applied coupon, and a successful remove clears it.
    var couponCode by rememberSaveable {
        mutableStateOf<String?>(
            if (isCouponAlreadyApplied) {
                // An empty applied code falls back to "" just as a null one does, so the field
                // never starts out holding stale text.
                couponApplyState?.data?.couponCode.takeIf { !it.isNullOrEmpty() } ?: ""
            } else ""
        )
    }

    // Keyed on both values so that an applied code arriving after first composition still fills
    // the field. An empty or null code leaves whatever the user typed.
    LaunchedEffect(isCouponAlreadyApplied, couponApplyState?.data?.couponCode) {
        val appliedCode = couponApplyState?.data?.couponCode
        if (isCouponAlreadyApplied && !appliedCode.isNullOrEmpty()) couponCode = appliedCode
    }
    // This holds the code sent with the last apply request. It is plain remember, so after
    // recreation it is null and the success branch falls back to the field text.
    var submittedCouponCode by remember { mutableStateOf<String?>(null) }

    AppLogger.log("CouponLay  couponCode : $couponCode")

    val isCouponApplied = isCouponAlreadyApplied
    AppLogger.log("CouponLay  isCouponApplied : $isCouponApplied")
    var showErrorToastState by rememberSaveable { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    val applyCouponState by model.applySimpleCouponState.collectAsStateWithLifecycle()
    val removeCouponState by model.removeSimpleCouponState.collectAsStateWithLifecycle()
    val isCouponLoading by model.simpleCouponLoadingState.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    var showSuccessToast by remember { mutableStateOf(false) }
    var successMessage by remember { mutableStateOf<String?>(null) }




    // These branches run in the composable body, so their state writes and view model calls happen
    // during composition. Loading does nothing here because the spinner is driven by
    // simpleCouponLoadingState.
    when (applyCouponState) {
        is ApiResultResource.Error -> {
            val resultData = (applyCouponState as ApiResultResource.Error)

            errorMessage = resultData.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)
            showErrorToastState = true
            model.resetCouponStates()
        }

        ApiResultResource.Loading -> {

        }

        is ApiResultResource.Success -> {
            LocalFocusManager.current.clearFocus(true)

            val resultData = (applyCouponState as ApiResultResource.Success).value
            // Only status == true counts as success. A false or null status shows the message
            // inline but does not set showErrorToastState, so no toast appears in that case.
            if (resultData.status == true) {
                // The code saved is the one sent with the apply request.
                model.saveCouponCode(submittedCouponCode ?: couponCode)
                successMessage = resultData.message ?: "Coupon Applied Successfully!"

            } else {
                errorMessage =
                    resultData.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)
            }
            model.resetCouponStates()
        }

        null -> {}
    }


    // A remove result whose status is not true resets the states but shows no message.
    when (removeCouponState) {
        is ApiResultResource.Error -> {
            val resultData = (removeCouponState as ApiResultResource.Error)

            errorMessage = resultData.message ?: Strings.get(StringKey.SOMETHING_WENT_WRONG)
            showErrorToastState = true
            model.resetCouponStates()
        }

        ApiResultResource.Loading -> {

        }

        is ApiResultResource.Success -> {

            val resultData = (removeCouponState as ApiResultResource.Success).value
            if (resultData.status == true) {
                // This clears only the field and the saved code. The button returns to Apply only
                // once saveShippingMethods stops reporting the "normal" type.
                couponCode = ""
                model.saveCouponCode(null)
            }
            model.resetCouponStates()
        }

        null -> {}
    }

    // Setting the flag back to false lets the next true value change the key and run the toast
    // again.
    LaunchedEffect(showErrorToastState) {
        if (showErrorToastState) {
            errorMessage(errorMessage ?: "")
            showErrorToastState = false
        }
    }

    // LaunchedEffect to reset errorMessage after 10 seconds
    LaunchedEffect(errorMessage) {
        // A new message changes the key, which cancels the pending delay and starts a fresh
        // ten-second countdown.
        if (errorMessage != null) {
            delay(10000)
            errorMessage = null
        }
    }

    LaunchedEffect(successMessage) {
        // Works the same way as the error timer, so a second success message gets its own full ten
        // seconds.
        if (successMessage != null) {
            delay(10000)
            successMessage = null
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CenteredRow {

        }

        VerticalSpacer(8.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The field is disabled in remove mode, so the code sent with a remove request is the
            // applied code the effect filled in.
            CommonBasicTextField(
                placeholder = Strings.get(StringKey.ENTER_COUPON),
                value = couponCode ?: "",
                onValueChange = { couponCode = it },
                modifier = Modifier
                    .height(45.dp)
                    .padding(0.dp)
                    .weight(1f),
                isEnabled = !isCouponAlreadyApplied
            )
            HorizontalSpacer(8.dp)
            // This Box acts as the button. In remove mode it is filled red with no border, and in
            // apply mode it is white with a border in the primary text color.
            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(45.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (isCouponApplied) Color.Red else Color.White)
                    .then(
                        if (!isCouponApplied) Modifier.border(
                            BorderStroke(1.dp, getPrimaryTextColor()),
                            RoundedCornerShape(6.dp)
                        ) else Modifier
                    )
                    .clickable {
                        focusManager.clearFocus()
                        // An empty or null code sends no request and raises both the toast and the
                        // inline error. Both writes happen in one click, so the toast effect reads
                        // the new message.
                        if (!couponCode.isNullOrEmpty()) {
                            if (isCouponApplied) {
                                model.removePaymentCoupon(
                                    AppliedCouponData("normal", code = couponCode)
                                )
                            } else {
                                // The code is stored before the request starts, so the success
                                // branch can still save it after the field changes.
                                submittedCouponCode = couponCode
                                model.applySimplePaymentCoupon(
                                    AppliedCouponData("normal", code = couponCode)
                                )
                            }
                        } else {
                            showErrorToastState = true
                            errorMessage = "Please enter coupon code!"
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // While a coupon request is running, the spinner replaces the label. Its color is
                // chosen to contrast with the red or white background.
                if (isCouponLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = if (isCouponApplied) Color.White else getColorAccent(),
                        strokeWidth = 2.dp
                    )
                } else {
                    CommonText(
                        Strings.get(if (isCouponApplied) StringKey.REMOVE else StringKey.APPLY),
                        fontSize = 12.sp,
                        textColor = if (isCouponApplied) Color.White else getPrimaryTextColor(),
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        textAlignment = TextAlign.Center,
                        minLines = 1
                    )
                }
            }
        }
        VerticalSpacer(10.dp)
        // Error and success messages are separate states, so both lines can show at once until
        // their timers clear them.
        errorMessage?.let {
            CommonText(
                it, textColor = Color.Red,
            )
        }
        successMessage?.let {
            CommonText(
                it, fontSize = 12.sp, textColor = getColorAccent(),
            )
        }
    }
}
