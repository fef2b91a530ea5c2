/*
 * Renders the detail screen for one order id. On first composition it asks OrderViewModel to fetch
 * the order, then builds address, delivery, item, payment and cashback sections from the fetched
 * OrdersListData inside a lazy column. Cancelling is driven by local flags in a fixed order: the
 * top-bar menu, then a confirmation dialog, then a bottom sheet whose reason and description
 * become a CancelOrderRequest sent to the view model. Gift-card items open a recipient dialog
 * through the view model's selected e-card item. The file also holds a status-dependent action
 * menu, the cancel sheet wrapper and a helper that routes to the return request screen with a
 * URL-encoded JSON argument.
 */
package presentation.ui.orders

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.Json
import data.remote.dto.orderdetails.CancelOrderRequest
import data.remote.dto.orders.orderDetail.OrderDetailResponse
import data.remote.dto.orders.ordersList.OrderItem
import data.remote.dto.orders.ordersList.OrdersListData
import data.remote.dto.returnmanagement.request.RmaInitRequestModel
import domain.model.product.ProductSharedModel
import extensions.replaceNonBreakingSpaces
import presentation.components.CenteredRow
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.ConfirmationAlertDialog
import presentation.components.CustomCircularCheckbox
import presentation.components.FirstLightSecondBoldText
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.LoadingDialog
import presentation.components.LoadingScreen
import presentation.components.PriceWithCurrencyIcon
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import presentation.components.GetCustomFontFamily
import presentation.components.noRippleClickable
import presentation.components.roundedSectionsBorder
import presentation.ui.cart.ECardSenderInfoAlertDialog
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.profile.getOrderStatusFadedColor
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.LocalUser
import presentation.ui.theme.inProcessColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor
import presentation.ui.wallet.TransactionCard
import utils.ApiResultResource
import utils.FixedFontScaleApp
import utils.formatDateToDayMonthYearCommon
import utils.formatPrice
import presentation.ui.profile.getOrderStatusColor
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.platformType

/**
 * Screen entry point. It reads all remote results from view model flows and keeps only UI toggles
 * (menu, dialog, sheet) in remembered local state, so those toggles reset when the screen leaves
 * composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailsScreen(
    orderId: String, viewModel: OrderViewModel = koinViewModel(), navController: NavController
) {

    // Each collectAsState subscription recomposes the screen whenever the matching view model flow
    // emits, so the when blocks below always branch on the latest result.
    val orderState = viewModel.orderState.collectAsState()
    val user = LocalUser.current
    val fetchOrderDetailsState = viewModel.fetchOrderDetailsState.collectAsState()
    val cancelOrderState = viewModel.cancelOrderState.collectAsState()
    val showCardInfo = viewModel.showCardInfo.collectAsState()
    val platform = platformType


    // Passed to the top-bar menu content, which toggles it; the right icon click below flips it as
    // well.
    val menuExpanded = remember { mutableStateOf(false) }

    // The cancel flow is two steps: this flag shows the confirmation dialog, and only its OK
    // button sets openCancelSheet, so the reason sheet never opens without confirmation.
    val openCancelDialog = remember { mutableStateOf(false) }
    val openCancelSheet = remember { mutableStateOf(false) }
    // skipPartiallyExpanded = true makes the cancel sheet open straight to its full height instead
    // of stopping at a half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    val selectedECardItem = viewModel.selectedECardItem
    // The recipient dialog is shown for as long as the view model holds a selected e-card item;
    // the gift-card "receiver info" link in OrderItemsSection calls showECardInfo(true, item), and
    // dismissing calls showECardInfo(false). Each receiver field may be null because receiverInfo
    // itself is optional.
    if (selectedECardItem != null) {
        ECardSenderInfoAlertDialog(
            name = selectedECardItem.receiverInfo?.giftCardRecipientName,
            email = selectedECardItem.receiverInfo?.giftCardRecipientEmail,
            phone = selectedECardItem.receiverInfo?.giftCardRecipientPhone,
            note = selectedECardItem.receiverInfo?.giftCardRecipientNote,
            onDismiss = { viewModel.showECardInfo(false) }
        )
    }

    // Keyed on Unit, so the fetch runs once when the screen enters composition and is not repeated
    // on recomposition; a new orderId passed to the same instance would not refetch.
    LaunchedEffect(Unit) {
        viewModel.fetchUserOrderDetail(orderId)
    }

    // The loading dialog is tied to the cancel request, not the detail fetch, so it only covers
    // the period after the user confirms a cancellation.
    LoadingDialog(cancelOrderState.value is ApiResultResource.Loading)
    // Only the Loading case of the cancel result draws anything; Error, Success and any other
    // state render nothing here.
    when (cancelOrderState.value) {
        is ApiResultResource.Error -> {
        }

        is ApiResultResource.Loading -> LoadingScreen()
        is ApiResultResource.Success -> {
        }

        else -> {

        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = lightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Safe cast: while the fetch is loading or has failed this is null, so the top-bar menu
        // content receives null and the sections below are not drawn.
        val orderDetail: OrdersListData? = (fetchOrderDetailsState.value as? ApiResultResource.Success<OrderDetailResponse>)?.value?.orderDetail
        // OrderDetailsMenuContent returns a composable lambda that is invoked immediately with ();
        // it receives the menu and cancel-dialog flags so its menu items can open the cancel flow.
        CommonTopBar(
            showIconButton = true,
            onClickBackIcon = { navController.popBackStack() },
            showRightIcon = true,
            textContent = { OrderDetailsMenuContent(orderDetail, navController, menuExpanded, openCancelDialog)() },
            onClickRightIcon = { menuExpanded.value = !menuExpanded.value },
            onCenterIconClick = {
                resetToStartDestination(navController)
            })

        if (openCancelSheet.value) {
            // Re-reads the fetch result with a hard cast; the sheet's reason list comes from the
            // order's reasonsList and may be null.
            val orderDetail = (fetchOrderDetailsState.value as ApiResultResource.Success<OrderDetailResponse>).value.orderDetail
            // On confirm the sheet closes first, then the request is sent with the screen's
            // orderId, the chosen reason and the free-text description; the resulting
            // cancelOrderState drives the loading dialog above.
            CancelOrderBottomSheet(
                sheetState = sheetState,
                onDismiss = { openCancelSheet.value = false },
                onCancelClick = { reason, description ->
                    openCancelSheet.value = false
                    viewModel.cancelOrder(
                        CancelOrderRequest(orderId, reason, description)
                    )
                },
                onBack = { openCancelSheet.value = false },
                reasons = orderDetail?.reasonsList
            )
        }

        // Only the fetch result decides the body: Error shows a message, Loading shows a spinner,
        // Success builds the list, and any other state leaves the area empty.
        when(val state=fetchOrderDetailsState.value){
            is ApiResultResource.Error ->{
                CommonText(Strings[StringKey.ERROR_LOADING_ORDER])
            }
            is ApiResultResource.Loading ->{
                LoadingScreen()
            }
            is ApiResultResource.Success ->{
                val orderDetail = state.value.orderDetail
                // Every section sits in its own LazyColumn item, and each section accepts a
                // nullable detail, so a Success with no orderDetail still renders the section
                // shells.
                LazyColumn(modifier = Modifier.fillMaxSize()) {

                    item {
                        VerticalSpacer(10.dp)
                    }

                    // Delivery address
                    item {
                        // Receives the whole detail; a null detail shows only the heading and
                        // empty text rows.
                        OrderAddressSection(orderDetail)
                    }

                    // Seller, shipping, dates and status steps
                    item {
                        OrderDeliverySection(orderDetail, viewModel)
                    }

                    // Ordered products
                    item {
                        // All order items share one lazy item, so they are laid out together
                        // rather than lazily. A null list or null entries are skipped through
                        // filterNotNull, and a null detail renders nothing.
                        orderDetail?.let { detail ->
                            detail.items?.filterNotNull()?.forEach { orderItem ->
                                OrderItemsSection(orderItem, detail, viewModel, showCardInfo, navController)
                            }
                        }
                    }

                    // Payment method
                    item {
                        OrderPaymentMethodSection(orderDetail)
                    }

                    // Cashback
                    item {
                        // The cashback section needs a non-null detail, so it is omitted entirely
                        // when orderDetail is null.
                        orderDetail?.let { CashbackEarnedSection(it) }
                    }

                    item {
                        VerticalSpacer(10.dp)
                    }

                }
            }
            else -> {

            }
        }


    }


    if (openCancelDialog.value) {
        ConfirmationAlertDialog(
            title = Strings[StringKey.CANCEL_ORDER],
            message = Strings[StringKey.ARE_YOU_SURE_CANCEL_ORDER],
            onOkClick = {
                openCancelDialog.value = false
                openCancelSheet.value = true
            },
            onCancelClick = { openCancelDialog.value = false }
        )

    }

}

/**
 * Draws one order line: thumbnail, status pill, name, brand, price and quantity. Tapping the text
 * column opens product details. The status pill and colors come from the parent order, not the
 * item, so every row of an order shows the same status.
 */
@Composable
internal fun OrderItemsSection(
    item: OrderItem,
    data: OrdersListData,
    viewModel: OrderViewModel,
    showCardInfo: State<Boolean>,
    controller: NavController
  ) {

    Row(
        modifier = Modifier
            .fillMaxWidth(),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null status is passed as an empty string, so getOrderStatusColor always receives a
        // non-null value.
        val orderStatusColor = getOrderStatusColor(data.status.orEmpty())

        RememberCachedImagePainter(
            item.imageUrl,
            modifier = Modifier
                .size(50.dp) .clip(shape = RoundedCornerShape(8.dp))
        )

        HorizontalSpacer(10.dp)
        // Navigation only happens when mpProductId is present; items without it take the click but
        // do nothing.
        Column(
            modifier = Modifier.weight(1f).clickable {
                item.mpProductId?.let {
                    // Builds the minimal product model that the product details route is created
                    // from, reusing the item's id as a string along with name, image and price.
                    val shared = ProductSharedModel(
                        it.toString(),
                        item.name,
                        item.imageUrl,
                        item.price,
                        "00000"
                    )
                     controller.navigate(ScreenNav.ProductDetails.createRoute(shared))
                }
            },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // Gift cards get an extra top spacer and a row pairing the status pill with an
            // underlined link; other items show the pill alone. The pill styling is duplicated in
            // both branches, so a style change must be made in both.
            if (item.isGiftCard == true) {
                VerticalSpacer(10.dp)
                // Gift card: status label and link to the recipient info
                CenteredRow(modifier = Modifier.clickable { }) {
                    CommonText(
                        text = data.statusLabel,
                        modifier = Modifier.background(
                            getOrderStatusFadedColor(orderStatusColor),
                            shape = RoundedCornerShape(16.dp)
                        ).padding(horizontal = 10.dp, vertical = 5.dp), // Inner padding
                        fontSize = 10.sp,
                        color = inProcessColor,
                        textAlign = TextAlign.Start
                    )
                    // weight(1f) fills the rest of the row, and TextAlign.End pushes the link to
                    // the right edge opposite the pill.
                    CommonText(
                        text = Strings[StringKey.RECEIVER_INFO],
                        modifier = Modifier.fillMaxWidth()
                            .weight(1f)
                            .clickable { viewModel.showECardInfo(true, item) },
                        fontSize = 12.sp,
                        style = TextStyle(textDecoration = TextDecoration.Underline),
                        fontWeight = FontWeight.Light,
                        color = secondaryColor,
                        textAlign = TextAlign.End
                    )
                }
            } else {
                CommonText(
                    text = data.statusLabel,
                    modifier = Modifier.background(
                        getOrderStatusFadedColor(orderStatusColor),
                        shape = RoundedCornerShape(16.dp)
                    ).padding(horizontal = 10.dp, vertical = 5.dp), // Inner padding
                    fontSize = 10.sp,
                    color = inProcessColor,
                    textAlign = TextAlign.Start
                )
            }

            // Product name
            CommonText(
                text = item.name,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                maxLines = 2
            )
            // Brand
            CommonText(
                text = item.brand,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                maxLines = 2
            )

            // Non-breaking spaces are normalized before formatPrice runs; a null price yields
            // null, and then no price is drawn.
            val price = item.price?.let { it.replaceNonBreakingSpaces() }?.let { formatPrice(it) }

            // Price and quantity
            CenteredRow {
                // When price is null only the quantity text appears, still right-aligned because
                // it takes the remaining width.
                price?.let {
                    PriceWithCurrencyIcon(
                        price = it,
                    )
                }
                // A missing quantity is shown as 1, for example "Qty: 1".
                CommonText(
                    text = "Qty: ${item.quantity ?: 1}",
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.End
                )
            }

        }
    }
}

/**
 * Shows a fixed heading and the order's payment method text, which is passed through as null when
 * the order or field is missing.
 */
@Composable
private fun OrderPaymentMethodSection(data: OrdersListData?) {

    Column(
        modifier = Modifier
            .roundedSectionsBorder()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonText(
            text = Strings[StringKey.PAYMENT_METHOD],
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )

        VerticalSpacer(10.dp)

        CommonText(text = data?.paymentMethod)

    }
}

/**
 * Summarizes fulfillment: seller, a shipping line whose form depends on gift-card and express
 * flags, ordered and expected dates, and a row of status steps supplied by the view model.
 */
@Composable
fun OrderDeliverySection(
    data: OrdersListData?,
    viewModel: OrderViewModel
) {
    // The seller label is taken from the first item only. Null or empty items yields null.
    val item = data?.items?.firstOrNull()
    Column(
        modifier = Modifier.roundedSectionsBorder().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // optionLabel is converted with toString and then orEmpty, so a missing seller shows the
        // label with an empty value.
        FirstLightSecondBoldText(
            firstText = Strings[StringKey.SOLD_BY],
            secondText = item?.sellerInfo?.optionLabel?.toString().orEmpty()
        )
        VerticalSpacer(10.dp)

        Row(
            modifier = Modifier
                .fillMaxWidth(),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Branch order matters: the gift-card flag is checked before express, so an express
            // gift card gets the plain gift-card line. A null data object falls through to the
            // standard delivery branch.
            if (data?.isGiftCard == true) {
                LoadDrawableImagePainter(DrawableResource.IC_CARTLOW_BLACK.path, modifier = Modifier.height(16.dp).width(15.dp))
                HorizontalSpacer(5.dp)

                CommonText(
                    text = data.shippingText,
                    fontWeight = FontWeight.Medium
                )

            } else if (data?.isExpress==true){
                LoadDrawableImagePainter(
                   DrawableResource.IC_CARTLOW_BLACK.path, modifier = Modifier.height(16.dp).width(16.dp)
                )
                HorizontalSpacer(5.dp)
                // A missing shipping text falls back to "24 hours", which has no comma and so
                // takes the single-style path below.
                val text=data.shippingText ?: "24 hours"

                // Pieces are trimmed, so "Tomorrow, by 6 PM" becomes ["Tomorrow", "by 6 PM"].
                val splitText=text.split(",").map { it.trim() }

                val annotatedString = buildAnnotatedString {
                    // With two or more pieces, the first is drawn in normal weight with the comma
                    // restored and the second in light weight after a space, so the example
                    // renders as "Tomorrow, by 6 PM". Any pieces after the second are dropped: "A,
                    // B, C" shows as "A, B".
                    if (splitText.size>1) {

                        withStyle(SpanStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            color = primaryTextColor,
                            fontFamily = GetCustomFontFamily(FontWeight.Normal)
                        )){
                            append("${splitText[0]},")
                        }


                        withStyle(SpanStyle(
                            fontWeight = FontWeight.Light,
                            color = primaryTextColor,
                            fontSize = 12.sp,
                            fontFamily = GetCustomFontFamily(FontWeight.Light)
                        )) {
                            append(" ${splitText[1]}")
                        }

                    } else {
                        // The single-piece path appends the original untrimmed text rather than
                        // the split piece.
                        withStyle(SpanStyle(
                            fontWeight = FontWeight.Normal,
                            color = primaryTextColor,
                            fontSize = 12.sp,
                            fontFamily = GetCustomFontFamily(FontWeight.Normal)
                        )){
                            append(text)
                        }
                    }
                }

                CommonText(
                    annotatedText = annotatedString,
                )
            }
            else{
                // Standard delivery: a truck icon, a fixed "Delivery in :" label and the shipping
                // text, or "3-5 Days" when it is missing.
                LoadDrawableImagePainter(
                    DrawableResource.IC_DELIVERY_TIME_TRUCK.path, modifier = Modifier.height(16.dp).width(16.dp)
                )
                HorizontalSpacer(5.dp)
                CommonText(
                    text = "Delivery in :",
                    )
                HorizontalSpacer(5.dp)
                CommonText(
                    text = data?.shippingText ?: "3-5 Days",
                    fontWeight = FontWeight.Light,
                )
            }

        }


        VerticalSpacer(15.dp)

        // Ordered and expected dates share the row through equal weights; the expected column
        // aligns its texts to the end so the two dates sit at opposite edges.
        CenteredRow(modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                .background(color = lightBackgroundColor).padding(5.dp)) {

            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                CommonText(
                    text = Strings[StringKey.ORDERED_ON],
                    color = secondaryColor,
                    fontWeight = FontWeight.Light
                )
                VerticalSpacer(10.dp)
                // The date is formatted only when present; a null orderDate passes null text to
                // CommonText.
                CommonText(
                    text = data?.orderDate?.let { formatDateToDayMonthYearCommon(it) },
                    color = primaryTextColor,
                    fontWeight = FontWeight.Medium
                )
            }

            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){

                CommonText(
                    text = Strings[StringKey.EXPECTED_ON],
                    color = secondaryColor,
                    fontWeight = FontWeight.Light,
                    modifier = Modifier.align(alignment = Alignment.End)
                )
                VerticalSpacer(5.dp)

                CommonText(
                    text = data?.expectedDate?.let { formatDateToDayMonthYearCommon(it) },
                    color = primaryTextColor,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.align(alignment = Alignment.End)
                )
            }


        }



        VerticalSpacer(15.dp)

        Row(
           modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With no order or no status, the steps are computed as if the status were "Order
            // Placed". Each returned step supplies a label and an isProcessed flag.
            val statusSteps = viewModel.getProcessedOrderStatuses(data?.status ?: "Order Placed")

            // Each step takes an equal weight, so the row splits evenly: four steps each get a
            // quarter of the width.
            statusSteps.forEach { step ->
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each item in the row
                    CenteredRow(modifier = Modifier.fillMaxWidth()) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The checkbox reflects isProcessed only; its change callback is
                            // empty, so tapping it does not change any state.
                            CustomCircularCheckbox(step.isProcessed, {}, 25.dp)
                            Spacer(modifier= Modifier.height(6.dp))
                            Text(
                                text = step.label.replace(" ", " "),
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
 * Lists the recipient's name, optional full address, location and phone. Every line tolerates a
 * null order or address.
 */
@Composable
fun OrderAddressSection(data: OrdersListData?) {

    Column(
        modifier = Modifier.roundedSectionsBorder().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonText(
           text = Strings[StringKey.DELIVERY_ADDRESS],
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        VerticalSpacer(10.dp)

        CommonText(text = data?.shippingAddress?.fullName(), )

        // The full address line and its spacer are drawn only when the text is non-empty, so a
        // blank address leaves no gap.
        data?.shippingAddress?.fullAddress()?.takeIf { it.isNotEmpty() }
            ?.let {
                Spacer(modifier = Modifier.height(4.dp))
                CommonText(it)
            }

        // Unlike the address line, location and phone always get their spacer and text row, even
        // when the values are null.
        Spacer(modifier = Modifier.height(4.dp))
        CommonText(data?.shippingAddress?.getUserLocation(), )
        Spacer(modifier = Modifier.height(4.dp))
        CommonText(data?.shippingAddress?.phone, )
    }
}

/**
 * Builds the order action menu from the order's status. Each item calls onDismissRequest before
 * its action, so the menu closes before the action's own UI appears.
 */
@Composable
fun SettingsMenuButton(
    orderStatus: OrdersListData,
    onCancelOrder: () -> Unit,
    onDownloadInvoice: () -> Unit,
    onClaimWarranty: () -> Unit,
    onReturn: () -> Unit,
    expanded: Boolean,
    onDismissRequest: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart // Aligns the menu at the top-left
    ) {


        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest
        ) {

            // Status is compared in lower case, so "Pending" and "PENDING" both match. A null
            // status falls into else and offers only the invoice.
            when (orderStatus.status?.lowercase()) {
                "pending" -> {
                    DropdownMenuItem(
                        onClick = {
                            onDismissRequest()
                            onCancelOrder()
                        }
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            LoadDrawableImagePainter(
                                DrawableResource.IC_CANCEL_ORDER_BLACK.path, Modifier.size(25.dp)
                            )
                            Spacer(Modifier.width(10.dp))
                            Text(Strings[StringKey.CANCEL_ORDER])
                        }
                    }

                    DropdownMenuItem(
                        onClick = {
                            onDismissRequest()
                            onDownloadInvoice() }
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            LoadDrawableImagePainter(
                                DrawableResource.IC_DOWNLOAD_INVOICE_BLACK.path, Modifier.size(25.dp)
                            )
                            Spacer(Modifier.width(10.dp))
                            Text(Strings[StringKey.DOWNLOAD_INVOICE])
                        }
                    }
                }

                "completed" -> {
                    // Completed orders show return and warranty only when the matching flag is
                    // exactly true; null counts as false. The invoice item is always present, so a
                    // completed order shows one to three items.
                    if (orderStatus.canUserReturnItem == true){
                        DropdownMenuItem(
                            onClick = {
                                onDismissRequest()
                                onReturn() }
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                LoadDrawableImagePainter(
                                    DrawableResource.IC_GO_BACK_BLACK.path, Modifier.size(25.dp)
                                )
                                Spacer(Modifier.width(10.dp))
                                Text(Strings[StringKey.RETURN])
                            }
                        }
                    }

                    if (orderStatus.canUserClaimWarranty == true){
                        DropdownMenuItem(
                            onClick = {
                                onDismissRequest()
                                onClaimWarranty() }
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                LoadDrawableImagePainter(
                                    DrawableResource.IC_CLAIM_WARRANTY_BLACK.path, Modifier.size(25.dp)
                                )
                                Spacer(Modifier.width(10.dp))
                                Text(Strings[StringKey.CLAIM_WARRENTY])
                            }
                        }
                    }


                    DropdownMenuItem(
                        onClick = {
                            onDismissRequest()
                            onDownloadInvoice() }
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            LoadDrawableImagePainter(
                                DrawableResource.IC_DOWNLOAD_INVOICE_BLACK.path, Modifier.height(25.dp)
                            )
                            Spacer(Modifier.width(10.dp))
                            Text(Strings[StringKey.DOWNLOAD_INVOICE])
                        }
                    }

                }

                else -> {
                    DropdownMenuItem(
                        onClick = {
                            onDismissRequest()
                            onDownloadInvoice() }
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            LoadDrawableImagePainter(
                                DrawableResource.IC_DOWNLOAD_INVOICE_BLACK.path, Modifier.size(25.dp)
                            )
                            Spacer(Modifier.width(10.dp))
                            Text(Strings[StringKey.DOWNLOAD_INVOICE])
                        }
                    }
                }
            }
        }
    }
}

/**
 * Thin wrapper: the modal sheet supplies shape and background, and CancelOrderSheetContent renders
 * the reason picker and reports the chosen reason and free text through onCancelClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelOrderBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onCancelClick: (reason: String, other: String) -> Unit,
    onBack: () -> Unit,
    reasons: List<String>?,
) {

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = Color.White
    ) {
        // The sheet content is drawn under a fixed font scale, so system text size settings do not
        // resize it.
        FixedFontScaleApp {
            CancelOrderSheetContent(onCancelClick, onBack, reasons).Content()
        }
    }
}

/**
 * Navigates to the return request screen by putting the whole request model into the route as a
 * query argument; the default is RmaInitRequestModel.Empty.
 */
fun navigateToRmaInitiate(
    navController: NavController,
    ramInit: RmaInitRequestModel = RmaInitRequestModel.Empty
) {
    // The model is serialized with its generated serializer, so the receiving screen must decode
    // the same type.
    val rmaData = Json.encodeToString(RmaInitRequestModel.serializer(), ramInit)
    // URL-encoding keeps characters such as &, ? and / in the JSON from being read as part of the
    // route or query syntax.
    val encodeName = rmaData.encodeURLParameter()
    navController.navigate("${ScreenNav.ReturnRequestScreen.route}?data=${encodeName}")
}

/**
 * Self-contained cashback card: its own remembered flag and sheet state control a bottom sheet, so
 * opening it does not involve the view model or the parent screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CashbackEarnedSection(
    data: OrdersListData,

) {
    // State to manage sheet visibility
    val showCashbackSheet = remember { mutableStateOf(false) }

    // State for the bottom sheet
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    Column(
        modifier = Modifier
            .roundedSectionsBorder()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The outer Box stacks the tappable text column and the arrow badge; the badge is aligned
        // to CenterEnd on top of the full-width column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 0.dp),
            contentAlignment = Alignment.TopStart // Aligns content to the top-start corner
        ) {
            // The whole text area opens the sheet without a ripple; the arrow badge has no click
            // handler of its own.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable { showCashbackSheet.value = true },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Falls back to "Cashback Earned" when the order has no cashback title.
                CommonText(
                    text = data.cashbackTitle ?: "Cashback Earned",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                VerticalSpacer(8.dp)
                // The amount row is omitted when cashbackAmount is null, leaving only the title.
                data.cashbackAmount?.let {
                    PriceWithCurrencyIcon(it)
                }
            }

            // Box with gray background and right arrow at the end of the row
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(color = Color.LightGray.copy(alpha = 0.3f), shape = RoundedCornerShape(50))
                    .align(Alignment.CenterEnd) // Aligns the Box to the end of the parent Box
                    ,
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = "Expand / Collapse",
                    modifier = Modifier.size(20.dp),
                    tint = Color.Black
                )
            }
        }
    }


    // Bottom Sheet Implementation
    if (showCashbackSheet.value) {
        // The sheet exists only while the flag is true; dismissing by swipe or scrim clears the
        // flag, which removes it from composition.
        ModalBottomSheet(
            onDismissRequest = { showCashbackSheet.value = false },
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Display transaction details

                data.cashbackDetail?.let {
                    TransactionCard(it)
                }



                VerticalSpacer(16.dp)
            }
        }
    }
}
