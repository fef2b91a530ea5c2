/*
 * Shows one business order's details and its order actions. On first composition,
 * B2bOrderDetailsScreen asks OrderViewModel to fetch the order. While that fetch state is Success,
 * it draws the address, delivery, item, payment and proof sections in a lazy list. Cancelling goes
 * from the top-bar menu to a confirmation dialog, then to a reasons bottom sheet, and finally to
 * viewModel.cancelOrder. Documents chosen in the upload overlay are added to
 * viewModel.selectedImages and then submitted, and a retry dialog resends only the failed ones.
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import data.remote.dto.orderdetails.CancelOrderRequest
import data.remote.dto.orders.orderDetail.OrderDetailResponse
import data.remote.dto.orders.ordersList.OrderItem
import data.remote.dto.orders.ordersList.OrdersListData
import data.remote.dto.returnmanagement.request.RmaInitRequestModel
import domain.model.product.ProductSharedModel
import extensions.replaceNonBreakingSpaces
import imagepicker.UploadableImage
import presentation.ui.returnmanagement.UploadOutcome
import io.ktor.http.decodeURLPart
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import pdfdownload.openDocumentPreview
import presentation.components.ConfirmationAlertDialog
import presentation.components.CenteredRow
import presentation.components.LoadingScreen
import presentation.components.roundedSectionsBorder
import presentation.components.CommonTopBar
import presentation.components.CommonText
import presentation.components.HorizontalSpacer
import presentation.components.VerticalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.RememberCachedImagePainter
import presentation.components.FirstLightSecondBoldText
import presentation.components.PriceWithCurrencyIcon
import presentation.components.errorMessage
import presentation.components.LoadingDialog
import presentation.components.GetCustomFontFamily
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.profile.getOrderStatusFadedColor
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.getInProcessColor
import presentation.ui.theme.getLightBackgroundColor
import presentation.ui.theme.getPrimaryTextColor
import presentation.ui.theme.getSecondaryColor
import presentation.ui.theme.LocalUser
import utils.ApiResultResource
import utils.FixedFontScaleApp
import utils.applogger.AppLogger
import utils.formatDateToDayMonthYearCommon
import utils.formatPrice
import presentation.ui.profile.getOrderStatusColor
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.getPlatformType

/**
 * Draws the order for orderId and manages the screen's overlays through remembered flags: settings
 * menu, cancel confirmation, cancel sheet, upload screen and upload error. Each flag is cleared
 * only by its own overlay's dismiss or action callbacks. The cancel sheet can only be opened from
 * the confirmation dialog's OK handler, and that dialog can only be opened from the menu. So the
 * menu, the dialog and the sheet always appear in that order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun B2bOrderDetailsScreen(
    orderId: String,
    viewModel: OrderViewModel = koinViewModel(),
    navController: NavController
) {
    viewModel.orderState.collectAsState()
    val user = LocalUser.current
    val fetchOrderDetailsState = viewModel.fetchOrderDetailsState.collectAsState()
    val cancelOrderState = viewModel.cancelOrderState.collectAsState()
    val showCardInfo = viewModel.showCardInfo.collectAsState()
    getPlatformType()
    var showSettingsMenu by remember { mutableStateOf(false) }
    var showCancelConfirm by remember { mutableStateOf(false) }
    var showCancelSheet by remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the cancel sheet open at full height, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The upload flag is held as a MutableState object, not only as a delegated var, because the
    // same object is handed to UploadProofItem. If that item writes true to it, the upload overlay
    // near the end of this function appears, since showUploadDocuments reads the same state.
    val uploadDocumentsState = remember { mutableStateOf(false) }
    var showUploadDocuments by uploadDocumentsState
    // Upload submissions are launched in this scope from the callbacks, so they are cancelled if
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    var showUploadError by remember { mutableStateOf(false) }

    // The effect is keyed on Unit, so the fetch runs once when the screen enters composition and
    // not on every recomposition. A new orderId passed to the same composition would not fetch
    // again.
    LaunchedEffect(Unit) {
        viewModel.fetchUserOrderDetail(orderId)
    }

    LoadingDialog(isVisible = cancelOrderState.value is ApiResultResource.Loading)

    // Only Loading produces UI for the cancel request here. The Error, Success and null branches
    // draw nothing.
    when (cancelOrderState.value) {
        is ApiResultResource.Loading -> {
            LoadingScreen()
        }

        is ApiResultResource.Error -> {
        }

        is ApiResultResource.Success -> {
        }

        null -> {}
    }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(getLightBackgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // data is null unless the fetch succeeded, and the safe cast means Loading or Error never
        // throws. The menu content below is built only when data is non-null, so the more button
        // shows no entries until the order has loaded.
        val data = (fetchOrderDetailsState.value as? ApiResultResource.Success<OrderDetailResponse>)?.value?.orderDetail
        CommonTopBar(
            showBackButton = true,
            showMoreButton = true,
            onBackClick = { navController.popBackStack() },
            moreContent = {
                data?.let {
                    // Every handler clears showSettingsMenu before acting. Cancel does not call
                    // the view model: it only raises the confirmation dialog.
                    B2bSettingsMenuButton(
                        data,
                        onCancelOrder = {
                            showSettingsMenu = false
                            showCancelConfirm = true
                        },
                        onDownloadInvoice = {
                            showSettingsMenu = false
                            if (!data.invoiceUrl.isNullOrEmpty()) {
                                AppLogger.log("PDF LINK: ${data.invoiceUrl}")
                                // The invoice link is percent-decoded before it goes to the
                                // previewer as a PDF; for example, %20 becomes a space. A null or
                                // empty invoiceUrl skips this step and shows the localized error
                                // below instead.
                                val urlDecode = data.invoiceUrl.decodeURLPart()
                                openDocumentPreview(urlDecode, "pdf", false)
                            } else {
                                errorMessage(Strings.get(StringKey.NO_INVOICE_AVAILABLE))
                            }
                        },
                        onClaimWarranty = {
                            showSettingsMenu = false
                            AppLogger.log("RMA: onClaimWarranty")
                            navigateToRmaInitiate(navController, RmaInitRequestModel(data.id, "warranty"))
                        },
                        onReturn = {
                            AppLogger.log("RMA: onReturn")
                            showSettingsMenu = false
                            navigateToRmaInitiate(navController, RmaInitRequestModel(data.id, "return"))
                        },
                        onSellerChat = {
                            showSettingsMenu = false
                            navigateToChatScreen(navController)
                        },
                        expanded = showSettingsMenu,
                        onDismissRequest = { showSettingsMenu = false },
                    )
                }
            },
            onMoreClick = { showSettingsMenu = !showSettingsMenu },
            onHomeClick = {
                resetToStartDestination(navController)
            }
        )

        // Cancel order sheet
        if (showCancelSheet) {
            // This cast assumes the fetch state is still Success. That holds when the flow starts
            // from the menu, which exists only when detail has loaded. detail itself may still be
            // null, and then reasons is null.
            val detail = (fetchOrderDetailsState.value as ApiResultResource.Success<OrderDetailResponse>).value.orderDetail
            // Choosing a reason closes the sheet and sends a CancelOrderRequest. It is built from
            // the screen's orderId, not from detail, plus the chosen reason and description. Back
            // and dismiss only close the sheet.
            B2bCancelOrderBottomSheet(
                sheetState = sheetState,
                onDismiss = { showCancelSheet = false },
                onCancelClick = { reason, description ->
                    showCancelSheet = false
                    viewModel.cancelOrder(CancelOrderRequest(orderId, reason, description))
                },
                onBack = { showCancelSheet = false },
                reasons = detail?.reasonsList
            )
        }

        // Loading shows a spinner and Error shows a localized message. Success builds the list,
        // and null draws nothing.
        when (fetchOrderDetailsState.value) {
            is ApiResultResource.Loading -> {
                LoadingScreen()
            }

            is ApiResultResource.Error -> {
                CommonText(Strings.get(StringKey.ERROR_LOADING_ORDER))
            }

            is ApiResultResource.Success -> {
                // Casting again is fine inside this branch because the when matched Success.
                // detail can still be null, and each section accepts the nullable value.
                val detail = (fetchOrderDetailsState.value as ApiResultResource.Success<OrderDetailResponse>).value.orderDetail
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {

                    item {
                        B2bOrderAddressSection(
                            detail
                        )
                    }
                    item {
                        B2bOrderDeliverySection(
                            detail, viewModel
                        )
                    }
                    // All item rows share one lazy item, so they compose together. Null entries in
                    // items are skipped. Each row also receives the whole order, because it shows
                    // the order's status.
                    item {
                        if (detail != null) {
                            detail.items?.filterNotNull()?.forEach { orderItem ->
                                B2bOrderItemsSection(orderItem, detail, viewModel, showCardInfo, navController)
                            }
                        }
                    }
                    item {
                        PaymentMethodSection(
                            detail
                        )
                    }
                    // with(...) calls Content with the item as receiver. UploadProofItem gets the
                    // same state object that controls showUploadDocuments.
                    item { with(UploadProofItem(detail, uploadDocumentsState)) { Content() } }
                    item { with(PaymentProofItem(detail)) { Content() } }

                }
            }

            null -> {}
        }
    }

    // Confirm/cancel alert
    if (showCancelConfirm) {
        // OK closes the confirmation and opens the reasons sheet. Dismiss ends the cancel flow
        // without sending anything.
        ConfirmationAlertDialog(
            title = Strings.get(StringKey.CANCEL_ORDER),
            message = Strings.get(StringKey.ARE_YOU_SURE_CANCEL_ORDER),
            onDismiss = { showCancelConfirm = false },
            onOkClick = {
                showCancelConfirm = false
                showCancelSheet = true
            }
        )
    }

    if (showUploadDocuments) {
        // onSelect builds each file name from orderId and the selectedImages count before the new
        // file is added, so files are numbered 0, 1, 2 in order. For example, order 42 with two
        // files already selected plus a "PDF" file gives document_42_2.pdf. fileType is
        // lowercased, so "PDF" and "pdf" both give .pdf, and any other type is named .jpg.
        UploadDocumentsFullScreen(
            onDismiss = { showUploadDocuments = false },
            onSelect = { file ->
                val fileName = if (file.fileType.lowercase() == "pdf") {
                    "document_${orderId}_${viewModel.selectedImages.size}.pdf"
                } else {
                    "image_${orderId}_${viewModel.selectedImages.size}.jpg"
                }

                val uploadableImage = UploadableImage(
                    image = file.rawValue,
                    fileName = fileName
                )
                viewModel.selectedImages.add(uploadableImage)
            },
            onUploaded = { result ->
                AppLogger.log("Files uploaded to server: $result")
                // Trigger upload immediately
                if (viewModel.selectedImages.isNotEmpty()) {
                    // The upload is launched only when something is selected. Any outcome other
                    // than UploadOutcome.AllUploaded raises the error dialog.
                    scope.launch {
                        val allUploaded = viewModel.submitImageUploadRequest() == UploadOutcome.AllUploaded
                        if (!allUploaded) {
                            showUploadError = true
                        }
                    }
                }
            },
            model = viewModel
        )
    }

    // Continue and dismiss only close the dialog. Retry takes a snapshot of the images marked
    // isFailed before launching, and resubmits only those. If the retry fails again, the dialog
    // returns, so the user can keep retrying or choose Continue.
    if (showUploadError) {
        ConfirmationAlertDialog(
            title = Strings.get(StringKey.SOME_IMAGES_FAILED),
            message = Strings.get(StringKey.PLEASE_TRY_AGAIN),
            okButtonText = Strings.get(StringKey.CONTINUE),
            cancelButtonText = Strings.get(StringKey.RETRY),
            onDismiss = {
                showUploadError = false
            },
            onOkClick = {
                showUploadError = false
            },
            onCancelClick = {
                showUploadError = false
                val failedImages = viewModel.selectedImages.filter { it.isFailed }
                scope.launch {
                    val allUploaded = viewModel.submitImageUploadRequest(failedImages) == UploadOutcome.AllUploaded
                    if (!allUploaded) {
                        showUploadError = true
                    }
                }
            }
        )
    }

}

/**
 * Shows the shipping address. Every field is read through safe calls, so a null order or address
 * passes null values on to CommonText.
 */
@Composable
fun B2bOrderAddressSection(data: OrdersListData?) {

    Column(
        modifier = Modifier
            .roundedSectionsBorder()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonText(Strings.get(StringKey.DELIVERY_ADDRESS), fontWeight = FontWeight.Medium, fontSize = 16.sp)
        VerticalSpacer(10.dp)

        val shippingAddress = data?.shippingAddress

        CommonText(shippingAddress?.fullName())

        // The full-address line and its spacer are added only when fullAddress() is non-empty.
        // Name, location and phone always get a slot.
        if (!shippingAddress?.fullAddress().isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            CommonText(data?.shippingAddress?.fullAddress())
        }

        Spacer(modifier = Modifier.height(4.dp))

        CommonText(shippingAddress?.getUserLocation())

        Spacer(modifier = Modifier.height(4.dp))
        CommonText(shippingAddress?.phone)
    }

}

/**
 * Shows the seller, a shipping line chosen by order type, and the ordered and expected dates side
 * by side.
 */
@Composable
fun B2bOrderDeliverySection(data: OrdersListData?, viewModel: OrderViewModel) {
    // Seller info is read from the first item only. A null or empty items list gives a null item.
    val item = data?.items?.firstOrNull()

    Column(
        modifier = Modifier
            .roundedSectionsBorder()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing seller label becomes an empty string, because optionLabel is turned into a
        // String and then orEmpty is applied.
        FirstLightSecondBoldText(Strings.get(StringKey.SOLD_BY), item?.sellerInfo?.optionLabel?.toString().orEmpty())
        VerticalSpacer(10.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The gift-card check runs before the express check, so an order flagged as both takes
            // the gift branch. That branch shows shippingText unstyled.
            if (data?.isGiftCard == true) {
                LoadDrawableImagePainter(DrawableResource.IC_CARTLOW_BLACK.path,
                    Modifier.height(16.dp).width(15.dp))
                HorizontalSpacer(5.dp)
                CommonText(data.shippingText, fontWeight = FontWeight.Medium
                )

            } else if(data?.isExpress == true) {
                LoadDrawableImagePainter(DrawableResource.IC_CARTLOW_BLACK.path,
                    Modifier.height(16.dp).width(16.dp))
                HorizontalSpacer(5.dp)
                val fullText = data.shippingText ?: "24 hours"
                // The text is split on commas and each part is trimmed. For example, "Express,
                // tomorrow" gives ["Express", "tomorrow"], shown as "Express," in normal weight
                // and " tomorrow" in light weight. Only the first two parts are used, so "a, b, c"
                // shows as "a, b". Text with no comma is appended whole and untrimmed.
                val parts = fullText.split(",").map { it.trim() }

                val annotatedString = buildAnnotatedString {
                    // Check if there is a second part after the comma
                    if (parts.size > 1) {
                        // Apply the style for the first part
                        withStyle(
                            style = SpanStyle(
                                color = getPrimaryTextColor(),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = GetCustomFontFamily(FontWeight.Normal)
                            )
                        ) {
                            // Append the first part followed by a comma
                            append("${parts[0]},")
                        }
                        // Apply the style for the second part
                        withStyle(
                            style = SpanStyle(
                                color = getPrimaryTextColor(),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Light,
                                fontFamily = GetCustomFontFamily(FontWeight.Light)
                            )
                        ) {
                            // Append the second part with a preceding space
                            append(" ${parts[1]}")
                        }
                    } else {
                        // If there's only one part, apply the normal style
                        withStyle(
                            style = SpanStyle(
                                color = getPrimaryTextColor(),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = GetCustomFontFamily(FontWeight.Normal)
                            )
                        ) {
                            append(fullText)
                        }

                    }
                }

                CommonText(
                    annotated = annotatedString
                )
            } else {
                // Orders that are neither gift nor express get a truck icon, a fixed "Delivery in
                // :" label, and shippingText, or "3-5 Days" when it is null.
                LoadDrawableImagePainter(
                    DrawableResource.IC_DELIVERY_TIME_TRUCK.path,
                    Modifier.height(16.dp).width(16.dp)
                )
                HorizontalSpacer(5.dp)
                CommonText(
                    "Delivery in :"
                )
                HorizontalSpacer(5.dp)
                CommonText(
                    data?.shippingText ?: "3-5 Days", fontWeight = FontWeight.Light
                )
            }
        }

        VerticalSpacer(15.dp)

        // The two columns have equal weight. A date is formatted only when it is present;
        // otherwise null goes to CommonText. The expected-date column is aligned to the end edge.
        CenteredRow(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(getLightBackgroundColor())
                .padding(5.dp),
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                CommonText(Strings.get(StringKey.ORDERED_ON), fontWeight = FontWeight.Light, color = getSecondaryColor())
                VerticalSpacer(10.dp)
                CommonText(
                    data?.orderDate?.let { formatDateToDayMonthYearCommon(it) },
                    fontWeight = FontWeight.Medium,
                    color = getPrimaryTextColor()
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                CommonText(
                    Strings.get(StringKey.EXPECTED_ON),
                    modifier = Modifier.align(Alignment.End),
                    fontWeight = FontWeight.Light,
                    color = getSecondaryColor()
                )
                VerticalSpacer(5.dp)
                CommonText(
                    data?.expectedDate?.let { formatDateToDayMonthYearCommon(it) },
                    modifier = Modifier.align(Alignment.End),
                    fontWeight = FontWeight.Medium,
                    color = getPrimaryTextColor(),
                )
            }
        }

        VerticalSpacer(15.dp)
    }
}

/**
 * Draws one order line. The status colour and label come from the whole order, not the item, so
 * every line of an order shows the same status.
 */
@Composable
internal fun B2bOrderItemsSection(
    item: OrderItem,
    orderStatus: OrdersListData,
    viewModel: OrderViewModel,
    showCardInfo: State<Boolean>,
    navController: NavController
) {

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null status is mapped to an empty string before the colour lookup.
        val orderColor = getOrderStatusColor(orderStatus.status.orEmpty())
        RememberCachedImagePainter(
            item.imageUrl,
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(8.dp))
        )

        HorizontalSpacer(10.dp)

        // Product details
        Column(
            modifier = Modifier.weight(1f).clickable(
                onClick = {
                    item.mpProductId?.let { it ->
                        val sharedProduct = ProductSharedModel(
                            id = it.toString(),
                            name = item.name,
                            imageUrl = item.imageUrl,
                            price = item.price
                        )
                        // Tapping the details column reaches this line only when mpProductId is
                        // set. The route carries that id as a string, together with the item's
                        // name, image and price.
                        navController.navigate(ScreenNav.ProductDetails.createRoute(sharedProduct))
                    }
                },

                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Status
            if (item.isGiftCard == true) {
                // Gift-card lines add an underlined receiver-info link, which calls
                // viewModel.showECardInfo(true, item). The row's empty click handler consumes taps
                // on the row, so they do not trigger the product navigation of the outer column.
                VerticalSpacer(10.dp)
                CenteredRow(
                    modifier = Modifier.clickable(
                        onClick= {}
                    ),
                ){
                    val statusText = orderStatus.statusLabel
                    CommonText(
                        statusText,
                        modifier = Modifier
                            .background(getOrderStatusFadedColor(orderColor), RoundedCornerShape(16.dp))
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        fontSize = 10.sp,
                        color = getInProcessColor(),
                        textAlign = TextAlign.Start
                    )
                    CommonText(
                        Strings.get(StringKey.RECEIVER_INFO),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .clickable(
                                onClick = {
                                    viewModel.showECardInfo(true, item)
                                }),
                        fontWeight = FontWeight.Light,
                        fontSize = 12.sp,
                        color = getSecondaryColor(),
                        style = TextStyle(
                            textDecoration = TextDecoration.Underline,
                        ), textAlign = TextAlign.End
                    )
                }
            } else {
                val statusText = orderStatus.statusLabel
                CommonText(
                    statusText,
                    modifier = Modifier
                        .background(getOrderStatusFadedColor(orderColor), RoundedCornerShape(16.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    fontSize = 10.sp,
                    color = getInProcessColor(),
                    textAlign = TextAlign.Start
                )
            }

            // Product name and brand
            CommonText(
                item.name,
                fontWeight = FontWeight.Light,
                fontSize = 12.sp,
                maxLines = 2
            )
            CommonText(
                item.brand,
                fontWeight = FontWeight.Light,
                fontSize = 12.sp,
                maxLines = 2
            )

            // Non-breaking spaces are replaced before the price is formatted. A null price hides
            // the price widget, while the quantity still shows.
            val formattedPrice = item.price?.replaceNonBreakingSpaces()?.formatPrice()

            // Price and quantity row
            CenteredRow(
            ) {
                formattedPrice?.let {
                    PriceWithCurrencyIcon(
                        formattedPrice = it,
                    )
                }
                // A null quantity is shown as 1.
                CommonText(
                    "Qty: ${item.quantity ?: 1}",
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Shows the payment method text, or null when the order is missing.
 */
@Composable
internal fun PaymentMethodSection(
    data: OrdersListData?
) {
    Column(
        modifier = Modifier
            .roundedSectionsBorder()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommonText(Strings.get(StringKey.PAYMENT_METHOD), fontWeight = FontWeight.Medium, fontSize = 16.sp)
        VerticalSpacer(10.dp)

        CommonText(
            data?.paymentMethod,
        )

    }
}

/**
 * Builds the menu entries from the order status, lowercased so that "Pending" and "pending" match.
 * Pending orders get cancel, invoice and contact seller. Completed orders get return and warranty
 * only when the matching flag is exactly true, plus invoice. Any other status, null included, gets
 * invoice only. Most entries dismiss before running their action, but the pending invoice entry
 * runs its action first. The screen's handlers also clear the menu flag, so the final state is the
 * same either way.
 */
@Composable
fun B2bSettingsMenuButton(
    orderStatus: OrdersListData,
    onCancelOrder: () -> Unit,
    onDownloadInvoice: () -> Unit,
    onClaimWarranty: () -> Unit,
    onReturn: () -> Unit,
    onSellerChat: () -> Unit,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest
        ) {
            val status = orderStatus.status?.lowercase()
            if (status == "pending") {
                DropdownMenuItem(onClick = { onDismissRequest(); onCancelOrder() }) {
                    CommonText(Strings.get(StringKey.CANCEL_ORDER))
                }
                DropdownMenuItem(onClick = { onDownloadInvoice(); onDismissRequest() }) {
                    CommonText(Strings.get(StringKey.DOWNLOAD_INVOICE))
                }
                DropdownMenuItem(onClick = { onDismissRequest(); onSellerChat() }) {
                    CommonText(Strings.get(StringKey.CONTACT_SELLER))
                }
            } else if (status == "completed") {
                if (orderStatus.canUserReturnItem == true) {
                    DropdownMenuItem(onClick = { onDismissRequest(); onReturn() }) {
                        CommonText(Strings.get(StringKey.RETURN_ITEM))
                    }
                }
                if (orderStatus.canUserClaimWarranty == true) {
                    DropdownMenuItem(onClick = { onDismissRequest(); onClaimWarranty() }) {
                        CommonText(Strings.get(StringKey.CLAIM_WARRANTY))
                    }
                }
                DropdownMenuItem(onClick = { onDismissRequest(); onDownloadInvoice() }) {
                    CommonText(Strings.get(StringKey.DOWNLOAD_INVOICE))
                }
            } else {
                DropdownMenuItem(onClick = { onDismissRequest(); onDownloadInvoice() }) {
                    CommonText(Strings.get(StringKey.DOWNLOAD_INVOICE))
                }
            }
        }
    }
}

/**
 * Shows CancelOrderSheetContent in a modal sheet with rounded top corners and a white container,
 * inside FixedFontScaleApp. The content reports the chosen reason and description through
 * onCancelClick, and back through onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun B2bCancelOrderBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onCancelClick: (String, String) -> Unit,
    onBack: () -> Unit,
    reasons: List<String>?
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = Color.White
    ) {
        FixedFontScaleApp {
            CancelOrderSheetContent(onCancelClick, onBack, reasons).Content()
        }
    }
}

/**
 * Navigates to the fixed CustomerChat route. No order id is passed, so the route does not link the
 * chat to this order.
 */
fun navigateToChatScreen(navController: NavController) {
    navController.navigate(ScreenNav.CustomerChat.route)
}
