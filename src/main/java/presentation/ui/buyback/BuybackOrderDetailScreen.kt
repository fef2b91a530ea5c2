/*
 * Shows the confirmation details of a buyback order and lets the user cancel it.
 * BuybackOrderDetailScreen reads BuyBackViewModel flows: order data from uiState, cancel reasons
 * and the cancel result. On entry it requests cancel reasons for the user's country. Each order
 * becomes a summary card and a pickup address card. The cancel button opens
 * CancelOrderBottomSheet, which wraps CancelOrderScreen and passes the chosen reason and
 * description back. The screen then calls cancelBuyBackOrder for the first order. When that call
 * succeeds, the first order's status is rewritten locally and the button is hidden.
 */
package presentation.ui.buyback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import domain.model.CommonResponse

import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.LoadingDialog
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import presentation.ui.profile.getBuybackOrderColor
import presentation.ui.profile.getOrderStatusFadedColor
import presentation.ui.theme.LocalUser
import presentation.ui.theme.colorAccent
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.secondaryColor

import utils.ApiResultResource
import utils.formatDateToDayMonthYearCommon
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Builds the order detail screen. The view model owns the fetched data, while sheet visibility and
 * the local cancelled flag live in remembered state here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuybackOrderDetailScreen(navController: NavController, viewModel: BuyBackViewModel) {
    // This flow is only logged below; everything drawn comes from uiState.orderConfirmation.
    val orderConfirmationState by viewModel.orderConfirmationState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, unlike
    // the plain collectAsState used for the two flows above.
    val buybackCancelReasonsState by viewModel.buybackCancelReasonsState.collectAsStateWithLifecycle()
    val cancelOrderResponse by viewModel.orderCancelState.collectAsStateWithLifecycle()

    AppLogger.log("Order items: $orderConfirmationState")
    AppLogger.log("Order Response: $orderConfirmationState")
    val orderConfirmation = uiState.orderConfirmation

    AppLogger.log("Order Confirmation: ${uiState.orderConfirmation?.data.toString()}")


    val appViewModel = LocalUser.current
    // The country falls back to "UAE" when LocalUser gives no view model or no userCountry. The
    // same value goes to both the reasons fetch and the cancel request.
    val countryCode = appViewModel?.userCountry ?: "UAE"

    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping half
    // way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // These flags are remembered, so they survive recomposition but reset when the screen leaves
    // composition; the view model does not keep them.
    var showCancelSheet by remember { mutableStateOf(false) }
    var isOrderCancelled by remember { mutableStateOf(false) }

    // Fetch cancellation reasons when the screen loads
    LaunchedEffect(Unit) {
        // The Unit key never changes, so the fetch runs once each time the screen enters
        // composition. It does not run again on recomposition or if countryCode later changes.
        viewModel.fetchBuyBackCancelOrderReasons(countryCode)
    }

    // The dialog follows the cancel request alone; fetching reasons does not show it.
    LoadingDialog(cancelOrderResponse is ApiResultResource.Loading)

    // Observe cancelOrderResponse
    when (cancelOrderResponse) {
        is ApiResultResource.Success -> {
            AppLogger.log("Cancel Order Response: $cancelOrderResponse")
            // The explicit cast is needed because a delegated property cannot be smart cast.
            // Comparing status with true means a null or false status leaves the order untouched.
            if ((cancelOrderResponse as ApiResultResource.Success<CommonResponse>).value.status == true) {
                // Mark the first order as cancelled by the client
                orderConfirmation?.data?.firstOrNull()?.orderStatus =
                    "REJECTED ORDER BY CLIENT"
                // This state write happens during composition and triggers a recomposition that
                // hides the cancel button. The Success branch runs again on later recompositions,
                // but writing the same values is harmless.
                isOrderCancelled = true
            }
        }

        is ApiResultResource.Loading -> {
            // Loading indicator is handled by the LoadingDialog composable
        }

        is ApiResultResource.Error -> {
        }

        // The flow's value is nullable; null leaves the screen as it is.
        null -> {
        }
    }

    // The inner column owns the vertical scroll, so the header, cards and cancel button all scroll
    // together.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(lightBackgroundColor)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // Comparing with true turns a null message into false, so the header shows only for a
            // non-null, non-empty message.
            if ((orderConfirmation?.message?.isNotEmpty()) == true) {
                CommonText(
                    text = Strings[StringKey.REQUEST_RECEIVED],
                    style = MaterialTheme.typography.headlineSmall,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorAccent,
                )
                Spacer(modifier = Modifier.height(8.dp))
                CommonText(
                    text = orderConfirmation?.message ?: "Your order has been received. We will pickup scheduled soon. Please pack your item in a box properly.",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(24.dp))
            }


            // A null data list shows the fallback text below. An empty list enters this branch and
            // draws nothing.
            orderConfirmation?.data?.let { orderResponse ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each order adds four children to a column spaced by 16dp: card, spacer,
                    // card, spacer. The gap between its two cards is therefore 16 + 15 + 16 =
                    // 47dp. The gap before the next order's card is 16 + 16 + 16 = 48dp.
                    orderResponse.forEach { order ->
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = Color.White
                            ),
                            elevation = CardDefaults.cardElevation(
                                defaultElevation = 4.dp
                            ),
                        ) {
                            Column(
                                modifier = Modifier.padding(16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Clip, background and border share the same 8dp radius, so
                                    // the image corners line up with the grey outline.
                                    Box(
                                        modifier = Modifier
                                            .size(60.dp)
                                            .clip(RoundedCornerShape(8.dp))
                                            .background(Color.White)
                                            .border(
                                                width = 1.dp,
                                                color = Color.Gray,
                                                shape = RoundedCornerShape(8.dp)
                                            ),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        RememberCachedImagePainter(
                                            imageURL = order.image,
                                        )
                                    }

                                    Spacer(modifier = Modifier.width(16.dp))

                                    val orderStatus = order.orderStatus
                                    // A null status maps to "" for the colour lookup. The one
                                    // colour tints the chip text directly and its background
                                    // through getOrderStatusFadedColor.
                                    val statusColor = getBuybackOrderColor(orderStatus ?: "")
                                    Column(
                                        modifier = Modifier,
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        OrderDetailRow(
                                            label = Strings[StringKey.ORDER] + "#:",
                                            value = order.orderId.toString()
                                        )
                                        // The date is formatted only when present; a null result
                                        // shows as "N/A" inside OrderDetailRow.
                                        OrderDetailRow(
                                            label = Strings[StringKey.PLACED_ON] + ":",
                                            value = order.orderDate?.let {
                                                formatDateToDayMonthYearCommon(
                                                    it
                                                )
                                            }
                                        )
                                        OrderDetailRow(
                                            label = Strings[StringKey.DEVICE] + ":",
                                            value = order.deviceName ?: "N/A"
                                        )
                                        // The price is shown with its plain toString, with no
                                        // currency or rounding applied.
                                        OrderDetailRow(
                                            label = Strings[StringKey.PRICE] + ":",
                                            value = order.orderPrice?.toString() ?: "N/A"
                                        )
                                        OrderDetailRow(
                                            label = Strings[StringKey.CONDITION] + ":",
                                            value = order.gradeTitle ?: "N/A"
                                        )

                                        Row(
                                            modifier = Modifier,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            CommonText(
                                                text = Strings[StringKey.STATUS] + ":",
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.Medium,
                                                color = secondaryColor
                                            )
                                            Spacer(modifier = Modifier.width(4.dp))
                                            // The raw status text sits in a pill: 16dp rounded
                                            // background with 10dp horizontal and 5dp vertical
                                            // padding.
                                            CommonText(
                                                text = order.orderStatus ?: "N/A",
                                                modifier = Modifier
                                                    .background(
                                                        color = getOrderStatusFadedColor(statusColor),
                                                        shape = RoundedCornerShape(16.dp)
                                                    )
                                                    .padding(
                                                        horizontal = 10.dp,
                                                        vertical = 5.dp
                                                    ),
                                                color = statusColor
                                            )
                                        }
                                    }
                                }

                            }
                        }

                        Spacer(modifier = Modifier.height(15.dp))

                        Card(
                            modifier = Modifier
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = Color.White
                            ),
                            elevation = CardDefaults.cardElevation(
                                defaultElevation = 4.dp
                            ),
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                CommonText(
                                    text = Strings[StringKey.PICKUP_ADDRESS],
                                    style = MaterialTheme.typography.titleMedium,
                                    fontWeight = FontWeight.Bold
                                )

                                Spacer(modifier = Modifier.height(8.dp))

                                // With no user name, the first address line reads "Home".
                                CommonText(
                                    text = order.userName ?: "Home",
                                    style = MaterialTheme.typography.bodyLarge
                                )

                                // These two lines join fields with " , " as written, with no
                                // handling of missing parts.
                                CommonText(
                                    text = order.area + " , " + order.state,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                CommonText(
                                    text = order.address2 + " , " + order.userPhone,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

            } ?: run {
                Text(
                    text = "Order details not available.",
                    modifier = Modifier.padding(16.dp)
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
            val statusesToShowCancel =
                listOf("CONFIRMATION PENDING", "CLIENT ORDER CONFIRMATION")
            // The check is an exact lookup in the list of statuses.
            // Only the first order's status counts, and it must equal one of the entries.
            // A null status becomes the text "null", which is not in it, so the button stays
            // hidden. Once a cancel has succeeded, isOrderCancelled hides the button whatever the
            // status says.
            if (statusesToShowCancel.contains(orderConfirmation?.data?.firstOrNull()?.orderStatus.toString()) && !isOrderCancelled) {
                // The click only opens the sheet; the cancel request is sent from the sheet's
                // onCancelClick callback.
                CommonButton(
                    text = Strings[StringKey.CANCEL_ORDER],
                    onClick = { showCancelSheet = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    backgroundColor = Color.White,
                    contentColor = Color.Red
                )

            }
        }

    }

    if (showCancelSheet) {
        // Reasons are read from the latest state each time the sheet composes. Loading, error or
        // null all give an empty list, so the sheet can open empty and fill in once the fetch
        // succeeds.
        val reasons = when (val state = buybackCancelReasonsState) {
            is ApiResultResource.Success -> state.value.result ?: emptyList()
            else -> emptyList()
        }

        // Dismissing and going back both just close the sheet. A confirmed cancel closes it first,
        // then sends the request.
        CancelOrderBottomSheet(
            sheetState = sheetState,
            onDismiss = { showCancelSheet = false },
            onCancelClick = { reason, description ->
                showCancelSheet = false
                // Call the cancelBuyBackOrder function here
                appViewModel?.userID?.let {
                    // The request is sent only when LocalUser supplies a userID; otherwise the
                    // sheet closes and nothing happens. With no first order, the id falls back to
                    // 0 and is sent as "0".
                    viewModel.cancelBuyBackOrder(
                        userId = it,
                        orderId = (orderConfirmation?.data?.firstOrNull()?.orderId
                            ?: 0).toString(),
                        reason = reason,
                        description = description,
                        country = countryCode
                    )
                }
            },
            onBack = { showCancelSheet = false },
            reasons = reasons
        )
    }
}

/**
 * Stateless wrapper: the caller shows the sheet by composing it and hides it by dropping it.
 * onDismissRequest fires when the user swipes the sheet down or taps outside it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelOrderBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onCancelClick: (String, String) -> Unit,
    onBack: () -> Unit,
    reasons: List<String> = emptyList()
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = Color.White
    ) {
        // The callbacks and the reasons list pass through unchanged, so CancelOrderScreen decides
        // when each callback fires.
        CancelOrderScreen(
            modifier = Modifier.fillMaxWidth(),
            onBack = onBack,
            onCancelClick = onCancelClick,
            list = reasons
        )
    }
}

/**
 * Draws a label and value pair, with "N/A" for a null value.
 */
@Composable
fun OrderDetailRow(label: String, value: String?) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top
    ) {
        CommonText(
            text = label,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = secondaryColor
        )
        Spacer(modifier = Modifier.width(4.dp))
        CommonText(value ?: "N/A")
    }
    // The spacer sits outside the Row, so it stacks as a separate child in the caller's column and
    // adds 3dp under each detail row.
    VerticalSpacer(3.dp)
}
