/*
 * Shows the details of one return request and lets the user ask for its status to change.
 * ReturnOrderDetailScreen asks OrderReturnViewModel to load the details for orderId. It watches
 * both the details state and the cancellation state and renders a lazy list of sections, each
 * built by a composable further down from the loaded RmaDetail. The cancel button opens a
 * confirmation dialog; its OK action sends an UpdateRmaStatus whose new status comes from
 * getRmaStatusToUpdate. After that call succeeds, the screen reloads the details once and sets a
 * refresh flag, which is handed to the previous screen when the user goes back.
 */
package presentation.ui.returnmanagement.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import data.remote.dto.returnmanagement.detail.Item
import data.remote.dto.returnmanagement.detail.RmaDetail
import data.remote.dto.returnmanagement.detail.RmaUi
import data.remote.dto.returnmanagement.detail.UpdateRmaStatus
import extensions.replaceNonBreakingSpaces
import presentation.components.CenteredRow
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.ConfirmationAlertDialog
import presentation.components.CustomCircularCheckbox
import presentation.components.GetCustomFontFamily
import presentation.components.HorizontalSpacer
import presentation.components.LoadingScreen
import presentation.components.PriceWithCurrencyIcon
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder
import presentation.ui.EmptyScreen
import presentation.ui.cart.parseHexColor
import presentation.ui.main.navigation.resetToProfile
import presentation.ui.profile.getOrderStatusFadedColor
import presentation.ui.theme.LocalUser
import presentation.ui.theme.Primary
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor
import presentation.ui.theme.transparent
import utils.ApiResultResource
import utils.formatDateToDayMonthYearCommon
import utils.formatPrice
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.PlatformType
import utils.platformType

/**
 * Entry composable for the screen. The view model defaults to one resolved by Koin, so callers
 * normally pass only orderId and navController. What is drawn depends entirely on the two
 * collected states and the remembered flags below.
 */
@Composable
fun ReturnOrderDetailScreen(
    orderId: String,
    returnViewModel: OrderReturnViewModel = koinViewModel(),
    navController: NavController
) {
    val user = LocalUser.current
    // Both flows are collected as Compose State, so every new emission recomposes this function
    // and re-runs the when blocks below.
    val cancelOrderState = returnViewModel.cancelReturnOrderState.collectAsState()
    val detailsState = returnViewModel.fetchReturnOrderDetailsState.collectAsState()

    // shouldCallApi limits the post-cancel reload to a single call; without it, every
    // recomposition while cancelOrderState stays Success would fetch again. shouldRefresh records
    // that a cancellation succeeded, for the back navigation.
    val shouldCallApi = remember { mutableStateOf(false) }
    val shouldRefresh = remember { mutableStateOf(false) }
    val currentPlatform = platformType
    val expandedSettingsMenu = remember { mutableStateOf(false) }
    // Controls the confirmation dialog: the cancel button sets it to true, and OK, cancel and
    // dismiss all set it back to false.
    val expandedAlertDialog = remember { mutableStateOf(false) }
    // Null whenever the details state is not Success, that is, while loading, after an error, or
    // before the first result. Every use below tolerates null.
    val rmaDetail = (detailsState.value as? ApiResultResource.Success)?.value?.rmaDetail
    // The dialog is part of this composition, so it appears on the recomposition after the flag
    // turns true and disappears when the flag is cleared.
    if (expandedAlertDialog.value) {
        ConfirmationAlertDialog(
            onCancelClick = { expandedAlertDialog.value = false },
            title = Strings.get(StringKey.CONFIRMATION),
            message = Strings.get(StringKey.ARE_YOU_SURE_ACTION),
            okButtonText = Strings.get(StringKey.YES),
            cancelButtonText = Strings.get(StringKey.NO),
            onDismiss = { expandedAlertDialog.value = false },
            onOkClick = {
                expandedAlertDialog.value = false
                rmaDetail?.let {
                    // The dialog is closed before the request is sent. For example, status
                    // "Pending" lowercases to "pending", so the request carries "Canceled"; a null
                    // status sends a null status. Nothing is sent when the details have not
                    // loaded.
                    returnViewModel.cancelReturnOrder(
                        UpdateRmaStatus(
                            id = it.id,
                            status = it.status?.let { status -> getRmaStatusToUpdate(status) }
                        )
                    )
                }
            },
        )
    }
    // The Unit key makes this fetch run when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        returnViewModel.fetchReturnOrderDetails(orderId)
    }
    // A Loading cancellation draws a LoadingScreen before the column below, so both are emitted.
    // Error and null (no cancellation yet) add nothing here.
    when (cancelOrderState.value) {
        is ApiResultResource.Error -> {

        }

        is ApiResultResource.Loading -> {
            LoadingScreen()
        }

        is ApiResultResource.Success -> {
            // Refresh the details once after a successful cancellation
            if (!shouldCallApi.value) {
                // The flag is set before fetching, so later recompositions find it true and skip
                // the reload. Nothing in this function resets it, so the reload happens at most
                // once per screen instance.
                shouldCallApi.value = true
                // This is the value written under the key "shouldRefresh" when the back button is
                // pressed.
                shouldRefresh.value = true
                returnViewModel.fetchReturnOrderDetails(orderId)
            }

        }

        null -> {}
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor)
    ) {
        // The back handler writes shouldRefresh into the previous entry's savedStateHandle before
        // popping. Done after popBackStack, previousBackStackEntry would point elsewhere. If there
        // is no previous entry, nothing is written but the pop still runs.
        CommonTopBar(
            showBackButton = true,
            onProfileClick = {
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "shouldRefresh",
                    shouldRefresh.value
                )
                navController.popBackStack()
            },
            onHomeClick = {
                resetToProfile(navController)
            },
        )
        // The details state picks the body under the top bar: a spinner, an empty screen on error,
        // the list on success, and nothing while still null.
        when (detailsState.value) {
            is ApiResultResource.Loading -> {
                LoadingScreen()
            }

            is ApiResultResource.Error -> {
                EmptyScreen()
            }

            is ApiResultResource.Success -> {
                // List order: status and message cards, a header with the status plus the details
                // card, the Android buttons, the pickup address, the progress steps, then the
                // returned items.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    item {
                        // Details without a ui block fall back to an empty RmaUi().
                        StatusCard(model = rmaDetail?.ui ?: RmaUi(), modifier = Modifier.padding(vertical = 4.dp), onButtonClick = {

                        })
                        VerticalSpacer(4.dp)
                        // Details without an admin message show an empty message.
                        MessageCard(message = rmaDetail?.messageFromAdmin ?: "")
                        VerticalSpacer(8.dp)
                    }
                    item {
                        Row(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CommonText(
                                text = Strings.get(StringKey.RETURN_DETAILS2),
                                fontWeight = FontWeight.Medium,
                            )
                            HorizontalSpacer()
                            // Text and color come from the same status with non-breaking spaces
                            // replaced. A missing status shows empty text, colored by whatever
                            // getReturnOrderStatusColor returns for "".
                            CommonText(
                                text = (rmaDetail?.status)?.replaceNonBreakingSpaces() ?: "",
                                color = getReturnOrderStatusColor(
                                    (rmaDetail?.status)?.replaceNonBreakingSpaces() ?: ""
                                )
                            )

                        }
                        VerticalSpacer(10.dp)
                        // A default RmaDetail stands in when the details are null, so the card
                        // always has a non-null model.
                        OrderDetailsCard(rmaDetail ?: RmaDetail())
                    }
                    item {
                        // These buttons show only on Android. On other platforms
                        // this item is empty.
                        if (platformType == PlatformType.ANDROID) {
                            CenteredRow(modifier = Modifier.fillMaxWidth()) {
                                CommonButton(
                                    modifier = Modifier.weight(1f),
                                    backgroundColor = transparent,
                                    textColor = Primary,
                                    borderWidth = 1.dp,
                                    fontSize = 10.sp,
                                    text = Strings.get(key = StringKey.SAVE_FOR_LATER),
                                    onClick = { }
                                )

                                // Opens the confirmation dialog whatever the current status is.
                                // Which status gets requested is decided later by
                                // getRmaStatusToUpdate.
                                CommonButton(
                                    modifier = Modifier.weight(1f),
                                    backgroundColor = Primary,
                                    textColor = Color.White,
                                    borderWidth = 1.dp,
                                    fontSize = 10.sp,
                                    text = Strings.get(key = StringKey.CANCEL),
                                    onClick = {
                                        if (rmaDetail?.status?.lowercase() == "pending") {
                                            expandedAlertDialog.value = true
                                        } else {
                                            expandedAlertDialog.value = true
                                        }
                                    }
                                )
                            }
                            VerticalSpacer(5.dp)

                        }
                    }
                    item {
                        // Receives the possibly null detail; the section handles null itself.
                        ReturnOrderAddressSection(rmaDetail)
                        VerticalSpacer(8.dp)
                    }
                    item {
                        // The section takes a view model from koinViewModel() at this point to
                        // build its status steps.
                        ReturnOrderDeliverySection(rmaDetail, koinViewModel())
                        VerticalSpacer(8.dp)
                    }
                    item {
                        // One row per returned item, each followed by spacing and a light-gray
                        // divider. A null detail or null item list leaves this list item empty.
                        rmaDetail?.items?.forEach {
                            // The fallback keeps the parameter non-null; inside this loop
                            // rmaDetail is already non-null.
                            ReturnOrderItemsSection(it, rmaDetail ?: RmaDetail())
                            VerticalSpacer(8.dp)
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 5.dp),
                                color = Color.LightGray
                            )
                            VerticalSpacer(10.dp)
                        }
                    }
                }

            }

            null -> {}
        }


    }
}


/**
 * Pickup address card. A null detail, address or fullShipping passes null text to CommonText.
 */
@Composable
fun ReturnOrderAddressSection(detail: RmaDetail?) {
    Column(
        modifier = Modifier
            .roundedSectionsBorder()
            .fillMaxWidth()
    ) {
        CommonText(
            text = Strings.get(StringKey.PICKUP_ADDRESS),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        VerticalSpacer(10.dp)
        CommonText(
            text = detail?.shippingAddress?.fullShipping,
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
        )

    }
}

/**
 * Progress card: the request date on a tinted box, then a row of steps built by
 * viewModel.getProcessedOrderStatuses.
 */
@Composable
fun ReturnOrderDeliverySection(data: RmaDetail?, viewModel: OrderReturnViewModel) {

    val firstItem = data?.items?.first()
    // A null detail or status falls back to "Order Placed" as the input for building the steps.
    val processedOrderStatus = data?.status ?: "Order Placed"
    // Recomputed on every recomposition of this section, because it is not remembered.
    val statusList = viewModel.getProcessedOrderStatuses(processedOrderStatus)


    Column(
        modifier = Modifier
            .roundedSectionsBorder()
            .fillMaxWidth()
    ) {
        VerticalSpacer(15.dp)
        CenteredRow(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(lightBackgroundColor) // Apply background color
                .padding(5.dp)
        ) {

            Column(
                modifier = Modifier.weight(1f)
            ) {
                CommonText(
                    text = Strings.get(StringKey.REQUEST_ON),
                    fontWeight = FontWeight.Light,
                    color = secondaryColor
                )
                VerticalSpacer(10.dp)
                // The date is passed through formatDateToDayMonthYearCommon here, unlike
                // OrderDetailsCard, which shows it raw; a null date gives null text.
                CommonText(
                    text = data?.createdDate?.let { formatDateToDayMonthYearCommon(it) },
                    fontWeight = FontWeight.Medium,
                    color = primaryTextColor
                )

            }

        }
        VerticalSpacer(15.dp)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each status gets an equal share of the row width through weight(1f). A step is
            // ticked when isProcessed is true, and the checkbox ignores taps.
            statusList.forEach { status ->
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CenteredRow(modifier = Modifier.fillMaxWidth()) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CustomCircularCheckbox(
                                isChecked = status.isProcessed,
                                onCheckedChange = { },
                                size = 25.dp
                            )
                            Spacer(modifier = Modifier.height(6.dp))
                            Text(
                                text = status.label.replace(
                                    " ",
                                    " "
                                ),
                                fontSize = 10.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 12.sp
                            )
                        }
                    }

                }
            }
        }

    }
}

/**
 * Row for one returned item: thumbnail, status pill, name, reason, then price and quantity. The
 * status comes from the whole return, not the item, so every row shows the same status.
 */
@Composable
internal fun ReturnOrderItemsSection(item: Item, detail: RmaDetail) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Computed once and used twice: as the pill's text color, and through
        // getOrderStatusFadedColor as its background.
        val statusColor = getReturnOrderStatusColor(detail.status ?: "")

        RememberCachedImagePainter(
            imageUrl = item.imageUrl,
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        HorizontalSpacer(10.dp)

        // Right: Text details
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The background is applied before the padding, so the pill color also covers the
            // padded area around the text.
            CommonText(
                text = detail.status,
                textAlign = TextAlign.Start,
                modifier = Modifier.background(
                    getOrderStatusFadedColor(statusColor),
                    RoundedCornerShape(16.dp) // Make it pill-shaped
                )
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                color = statusColor,
                fontSize = 10.sp,
            )
            CommonText(
                text = item.name,
                fontWeight = FontWeight.Light,
                fontSize = 12.sp,
                maxLines = 2,
            )
            CommonText(
                text = Strings.get(StringKey.REASON) + " : " + item.reason,
                fontWeight = FontWeight.Light,
                fontSize = 12.sp,
                maxLines = 2,
            )


            // Non-breaking spaces are replaced before formatPrice. A null price yields null, so
            // the currency price is skipped and only the quantity shows in the row.
            val priceValid = item.price?.replaceNonBreakingSpaces()?.let { formatPrice(it) }
            CenteredRow {
                priceValid?.let {
                    PriceWithCurrencyIcon(it)
                }
                // A missing quantity shows as 1, for example "Qty: 1". weight(1f) with End
                // alignment pushes the text to the right edge of the row.
                CommonText(
                    text = "Qty: ${item.quantity ?: 1}",
                    fontWeight = FontWeight.Light,
                    modifier = Modifier.fillMaxWidth()
                        .weight(1f),
                    textAlign = TextAlign.End
                )
            }


        }
    }
}


/**
 * Summary card with the request date, order id, additional info and any uploaded images. onClick
 * is attached only to the order id text, and by default it does nothing.
 */
@Composable
fun OrderDetailsCard(
    orderData: RmaDetail,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .roundedSectionsBorder(),
    ) {
        // createdDate is shown as received, with null becoming an empty value.
        DetailRow(Strings.get(StringKey.REQUEST_ON) + " :", orderData.createdDate ?: "")
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            CommonText(
                text = Strings.get(StringKey.ORDER_ID) + " :",
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )

            HorizontalSpacer(16.dp)
            CommonText(
                text = "#${orderData.orderId}",
                modifier = Modifier.clickable(onClick = onClick),
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        CommonText(
            text = Strings.get(StringKey.ADDITIONAL_INFORMATION) + " :",
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        VerticalSpacer(5.dp)
        CommonText(
            text = orderData.additionalInfo,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The images block is drawn only when the list is non-null and non-empty. Because this
        // check rules out null, the emptyList() fallback below only satisfies the nullable type.
        if (!orderData.imagesList.isNullOrEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                CommonText(
                    text = Strings.get(StringKey.IMAGES) + " :",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
                VerticalSpacer(16.dp)
                LazyRow {
                    // Each URL becomes a 72dp rounded thumbnail in a horizontally scrolling row.
                    items(orderData.imagesList ?: emptyList()) {
                        RememberCachedImagePainter(
                            imageUrl = it,
                            modifier = Modifier
                                .padding(4.dp)
                                .size(72.dp)
                                .clip(RoundedCornerShape(4.dp))
                        )
                    }
                }
            }



        }


    }
}

/**
 * Label and value pair laid out like the order id row: a medium 13sp label, a 16dp gap, then the
 * value.
 */
@Composable
private fun DetailRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        CommonText(
            text = label,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )

        HorizontalSpacer(16.dp)
        CommonText(
            text = value,
        )
    }
}

/**
 * Dropdown whose visibility belongs to the caller through expanded. An entry exists only when the
 * status lowercases to "pending"; clicking it closes the menu through onDismissRequest first, then
 * calls onCancelOrder.
 */
@Composable
fun SettingsMenuButtonForReturn(
    orderStatus: RmaDetail,
    onCancelOrder: () -> Unit,
    expanded: Boolean,
    onDismissRequest: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest
        ) {
            val status = orderStatus.status
            // Case-insensitive, so "Pending" and "PENDING" both match; a null status never
            // matches, and the menu is then empty.
            if (status?.lowercase() == "pending") {
                DropdownMenuItem(
                    onClick = {
                        onDismissRequest()
                        onCancelOrder()
                    }
                ) {

                }
            }
        }
    }
}

/**
 * Card whose colors, texts and button label all come from model.card. With a null card, the title
 * and message are null and parseHexColor receives null.
 */
@Composable
fun StatusCard(
    model: RmaUi,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = parseHexColor(model.card?.backgroundColor),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = model.card?.title,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                )
            }


            CommonText(
                text = model.card?.message,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
            )
            // The button appears only when a label exists; tapping it calls onButtonClick.
            model.card?.button?.label?.let {
                CommonButton(
                    text = it,
                    onClick = onButtonClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }

        }
    }
}

/**
 * Material3 card for a plain message. It is white with primaryTextColor text unless other colors
 * are passed; an empty message still draws a padded, empty card.
 */
@Composable
fun MessageCard(
    message: String,
    backgroundColor: Color = Color.White, // Default background
    textColor: Color = primaryTextColor      // Default text color
) {
    androidx.compose.material3.Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(16.dp),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = GetCustomFontFamily(FontWeight.Normal)
        )
    }
}

/**
 * Maps the current status to the one requested when the user confirms. Matching ignores case:
 * "Awaiting" and "accept" become "Dispatched Package", "Pending" becomes "Canceled", and
 * "resolved" becomes "Closed". Any other value comes back unchanged with its original casing, so
 * "Closed" stays "Closed".
 */
fun getRmaStatusToUpdate(currentStatus: String): String {
    return when (currentStatus.lowercase()) {
        "awaiting" -> "Dispatched Package"
        "accept" -> "Dispatched Package"
        "pending" -> "Canceled"
        "resolved" -> "Closed"
        else -> currentStatus
    }
}
