/*
 * Runs a crypto checkout for one order in two phases. First it loads the order summary and coin
 * rates and lets the user pick a coin from a searchable sheet. Once a transaction is requested, it
 * shows that transaction's QR code, address, amounts and countdown while the status is polled.
 * CoinPaymentsViewModel holds the shared state: coinPayInitState feeds the summary,
 * coinPayTransactionState decides which phase is shown, and uiState drives the Pay Now spinner.
 * The screen exits through navBackState, which passes "success" or "cancel" back under the
 * coin_status key.
 */
package presentation.ui.paymentmodule.coinpayments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.coin_payments
import coil3.compose.AsyncImage
import data.remote.dto.payment.coinpayment.initresponse.Rate
import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonDropDownTextField
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.HorizontalSpacer
import presentation.components.LoadingDialog
import presentation.components.PriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.components.successMessage
import presentation.ui.forgotpassword.ForgotPasswordUIState
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor
import utils.ApiResultResource
import utils.ClipboardHelper
import utils.applogger.AppLogger
import utils.formatPrice
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Each recomposition re-reads the three view model flows and picks the phase. The summary form
 * shows until coinPayTransactionState holds a transaction, and from then on the transaction view
 * shows. Selection and sheet visibility are kept locally with remember, so they survive
 * recomposition but not this screen leaving composition.
 */
@Composable
fun CoinPaymentsScreen(
    orderid: String,
    navController: NavController,
    coinViewModel: CoinPaymentsViewModel = koinViewModel()
) {
    // Collected with lifecycle awareness, so values arriving while the screen is stopped are
    // picked up on resume.
    val initState = coinViewModel.coinPayInitState.collectAsStateWithLifecycle()
    // Stays null until a rate is tapped in the bottom sheet. Both the crypto amount row and the
    // Pay Now button depend on it.
    val selectedRate = remember { mutableStateOf<Rate?>(null) }
    val showSheet = remember { mutableStateOf(false) }
    // Only its Loading case is read, to show the spinner on the Pay Now button.
    val coinTransactionDetailState = coinViewModel.uiState.collectAsStateWithLifecycle()
    // Only a Success result yields data. Loading and error states map to null, so the fallbacks
    // below apply until the data arrives.
    val result = initState.value.let { data ->
        when (data) {
            is ApiResultResource.Success -> data.value?.result
            else -> {
                null
            }
        }
    }
    // A non-null value here switches the whole screen to the transaction view and also keys the
    // polling effect.
    val coinTransactionDetails =
        coinViewModel.coinPayTransactionState.collectAsStateWithLifecycle().value.let { data ->
            when (data) {
                is ApiResultResource.Success -> data.value?.coinTransaction
                else -> {
                    null
                }
            }
        }
    val summary = result?.summary
    val orders = result?.order ?: emptyList()
    val rates = result?.rates ?: emptyList()

    val payableAmount = summary?.subTotal ?: "0"
    val deliveryAmount = summary?.shipping ?: "0"
    val grandTotal = summary?.grandTotal ?: "0"
    // discount holds the summary's mgmtFee and is shown under the management fee label, not as a
    // reduction.
    val discount = summary?.mgmtFee ?: "0"
    val currency = summary?.currency

    // Keyed on orderid, so the details are fetched once per order id rather than on every
    // recomposition.
    LaunchedEffect(orderid) {
        coinViewModel.getCoinSelectionDetails(orderid)
    }
    // Runs again only when the txnId changes. A new id cancels the previous effect coroutine and
    // starts polling for the new id. The callback sends "success" back and pops this screen.
    LaunchedEffect(coinTransactionDetails?.txnId) {
        coinTransactionDetails?.txnId?.let {
            coinViewModel.startPollingTransactionStatus(txnId = it) {
                navBackState(
                    navController,
                    "success"
                )
            }
        }
    }
    // Covers only the initial details load. The transaction request shows its progress on the
    // button instead.
    LoadingDialog(isVisible = initState.value is ApiResultResource.Loading)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF0F2F5))
    ) {
        // Back always reports "cancel", even while a transaction is being shown.
        CommonTopBar(
            isBackEnabled = true,
            onBackClick = { navBackState(navController, "cancel") }
        )
        // Clearing the transaction state before navigating means a return to this view model
        // starts again from the form.
        if (coinTransactionDetails != null) {
            CoinTransactionScreen(
                title = Strings.get(StringKey.COMPLETE_YOUR_PAYMENT),
                onCancel = {
                    coinViewModel.clearTransactionState()
                    navBackState(navController, "cancel")
                },
                coinViewModel = coinViewModel
            )
            // Stops building the rest of the outer Column, so the form is never drawn under the
            // transaction view.
            return@Column
        }
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .padding(16.dp)
            ) {

                // The field only opens the sheet. It shows the chosen rate's name, or an empty
                // string with the placeholder before any choice.
                CommonDropDownTextField(
                    placeHolder = Strings.get(StringKey.SELECT_CRYPTOCURRENCY),
                    inputText = selectedRate.value?.name ?: "",
                    onClick = { showSheet.value = true })
                Spacer(Modifier.height(16.dp))

                CommonText(
                    Strings.get(StringKey.ITEMS),
                    fontSize = 14.sp,
                    color = Color.Gray
                )
                Spacer(Modifier.height(10.dp))
                // One block per order line, showing name, quantity and price. The price is skipped
                // when it is null.
                orders.forEach {
                    Column {
                        CommonText(
                            text = it.name.toString(),
                            fontWeight = FontWeight.Medium,
                            fontSize = 14.sp
                        )
                        VerticalSpacer(5.dp)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top

                        ) {
                            CommonText(
                                text = " QTY : ${it.quantity}",
                                fontWeight = FontWeight.Light,
                                fontSize = 12.sp
                            )
                            it.price?.formatPrice()?.let { formattedPrice ->
                                PriceWithCurrencyIcon(
                                    price = formattedPrice
                                )
                            }
                        }
                    }
                    VerticalSpacer(10.dp)
                }
                Spacer(Modifier.height(8.dp))
                Divider(color = Color.LightGray, thickness = 1.dp)
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top

                ) {
                    CommonText(
                        text = Strings.get(StringKey.AMOUNT),
                        fontSize = 14.sp
                    )
                    // payableAmount is the summary's subTotal, so this matches the Subtotal row
                    // below.
                    PriceWithCurrencyIcon(
                        price = payableAmount.formatPrice()
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .padding(16.dp)
            ) {
                PaymentSummaryRow(
                    label = Strings.get(StringKey.SUBTOTAL),
                    value = payableAmount
                )

                // The row is hidden for zero: "0" hides it and "12.50" shows it. The default "0"
                // hides it when the summary is missing.
                if (deliveryAmount.toDouble() > 0) {
                    PaymentSummaryRow(
                        label = Strings.get(StringKey.SHIPPING),
                        value = deliveryAmount
                    )
                }
                // Same rule for the management fee. For example, a mgmtFee of "0.00" parses to 0.0
                // and is not shown.
                if (discount.toDouble() > 0) {
                    PaymentSummaryRow(
                        label = Strings.get(StringKey.MANAGEMENT_FEE_ECARD),
                        value = discount
                    )
                }

                PaymentSummaryRow(
                    label = Strings.get(StringKey.GRAND_TOTAL),
                    value = grandTotal,
                    isBold = true
                )
                Spacer(modifier = Modifier.height(16.dp))
                Divider(color = Color.LightGray, thickness = 1.dp)
                Spacer(modifier = Modifier.height(16.dp))
                // Shown only after a coin is picked. It joins the rate's code and amount, for
                // example "LTC" and "0.5" become "LTC 0.5". It is drawn without the currency icon
                // in a fixed blue.
                selectedRate.value?.let {
                    PaymentSummaryRow(
                        label = Strings.get(StringKey.CRYPTO_AMOUNT),
                        value = "${it.code} ${it.amount}",
                        isBold = true,
                        valueColor = Color(0xFF007BFF),
                        showCurrencyIcon = false
                    )
                }


                Spacer(modifier = Modifier.height(24.dp))
                // Disabled until a rate is chosen. A click asks the view model for a transaction
                // using the order id and the rate's code. A Success result there fills
                // coinPayTransactionState, which flips the screen to the transaction view.
                CommonButton(
                    text = Strings.get(StringKey.PAY_NOW),
                    onClick = {
                        selectedRate.value?.code?.let { code ->
                            coinViewModel.getCoinTransactionDetails(
                                orderID = orderid,
                                selectedCoin = code
                            )
                        }

                    },
                    isEnabled = selectedRate.value != null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    isLoading = coinTransactionDetailState.value is ForgotPasswordUIState.Loading
                )
            }
        }
    }
    // Drawn outside the main Column so the sheet sits over the whole screen. Picking an item
    // closes the sheet and stores the rate, and dismissing it keeps the previous choice.
    if (showSheet.value) {
        CoinDropdownBottomSheet(
            label = Strings.get(StringKey.SELECT_COIN),
            items = rates,
            onItemSelected = { selectedcity ->
                showSheet.value = false
                selectedRate.value = selectedcity
            },
            selectedItem = selectedRate.value,
            onDismiss = { showSheet.value = false })
    }
}

/**
 * A bordered card showing a coin's name and amount beside the same bundled coin_payments drawable
 * for every coin.
 */
@Composable
fun CryptoCoinItem(coin: CryptoCoin) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp)),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(Res.drawable.coin_payments),
                contentDescription = "${coin.name} icon",
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.LightGray)
                    .padding(4.dp)
            )

            Spacer(modifier = Modifier.width(12.dp))

            Column {
                CommonText(
                    text = coin.name,
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp
                )
                CommonText(
                    text = coin.amount,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * One label/value line for the payment summary. The value always goes through formatPrice. By
 * default it is drawn with the currency icon, otherwise as plain text in valueColor or black.
 */
@Composable
fun PaymentSummaryRow(
    label: String,
    value: String,
    isBold: Boolean = false,
    valueColor: Color = Color.Unspecified,
    showCurrencyIcon: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // isBold only switches the weight between Medium and Light, and it does so for both the
        // label and the plain-text value.
        CommonText(
            text = label,
            fontWeight = if (isBold) FontWeight.Medium else FontWeight.Light,
            fontSize = 16.sp
        )

        if (showCurrencyIcon) {
            PriceWithCurrencyIcon(
                price = value.formatPrice()
            )
        } else {
            // Color.Unspecified is the default, so callers that pass no color get black here
            // instead of an inherited color.
            CommonText(
                text = value.formatPrice(),
                fontWeight = if (isBold) FontWeight.Medium else FontWeight.Light,
                fontSize = 16.sp,
                color = if (valueColor != Color.Unspecified) valueColor else Color.Black
            )
        }
    }
}

/**
 * A full-height modal sheet listing rates by name, with a search box that narrows the list as the
 * user types. The current selection is drawn in a heavier weight. Tapping a row only calls
 * onItemSelected, and closing is left to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoinDropdownBottomSheet(
    label: String = "Select a city",
    items: List<Rate>,
    onItemSelected: (Rate) -> Unit,
    selectedItem: Rate?,
    onDismiss: () -> Unit
) {
    // Search text and filtered list are local to the sheet, so each time the sheet opens it starts
    // with an empty query and the full list.
    val searchText = remember { mutableStateOf(TextFieldValue("")) }
    // Seeded from items the first time the sheet composes. A later change to items shows up only
    // after the next keystroke, because the filter reads items afresh.
    val filteredItems = remember { mutableStateOf(items) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxHeight(),
        containerColor = lightBackgroundColor,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(lightBackgroundColor)
        ) {
            CommonText(
                text = label,
                fontSize = 20.sp,
                modifier = Modifier.padding(bottom = 16.dp)
            )

            // Each change both stores the text and recomputes the list from the full items, so
            // deleting characters widens the results again.
            OutlinedTextField(
                value = searchText.value,
                onValueChange = { query ->
                    searchText.value = query
                    filteredItems.value = if (query.text.isEmpty()) {
                        // An empty query restores the whole list rather than filtering by the
                        // empty string.
                        items
                    } else {
                        items.filter {
                            // The match is a case-insensitive substring of either the name or the
                            // code. For example "eth" matches a code "ETH". A null name or code
                            // never matches.
                            it.name?.contains(query.text, ignoreCase = true) == true ||
                                    it.code?.contains(query.text, ignoreCase = true) == true
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                placeholder = { Text("Search") },
                singleLine = true,
                shape = MaterialTheme.shapes.medium,
            )

            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // A row counts as selected when the rate is equal to selectedItem by ==. A rate
                // with a null name shows as an empty row that can still be tapped.
                items(filteredItems.value) { rate ->
                    CommonText(
                        text = rate.name ?: "",
                        fontSize = 16.sp,
                        fontWeight = if (rate == selectedItem) FontWeight.Medium else FontWeight.Light,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemSelected(rate) }
                            .padding(vertical = 12.dp)
                    )
                }
            }
        }
    }
}

/**
 * An inline drop-down alternative to the bottom sheet. A read-only field toggles the menu, and
 * choosing an item reports it and closes the menu.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CoinDropdown(
    label: String, // Accept the label as a parameter
    selectedItem: Rate?,
    items: List<Rate>,
    onItemSelected: (Rate) -> Unit
) {
    val expanded = remember {
        mutableStateOf(false)
    }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value }
    ) {
        // readOnly with an empty onValueChange makes the field display only. "Select Coin" is
        // shown until an item is chosen.
        androidx.compose.material.OutlinedTextField(
            value = selectedItem?.name ?: "Select Coin",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors()
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            items.forEach { rate ->
                DropdownMenuItem(onClick = {
                    onItemSelected(rate)
                    expanded.value = false
                }) {
                    Text(rate.name ?: "")
                }
            }
        }
    }
}

/**
 * Reads the same transaction state as the parent and shows a countdown from expiresIn. It offers
 * copyable amount, address and payment id fields and a cancel button that defers to onCancel.
 */
@Composable
fun CoinTransactionScreen(
    title: String = Strings.get(StringKey.COMPLETE_YOUR_TRANSACTION),
    onCancel: () -> Unit,
    coinViewModel: CoinPaymentsViewModel
) {
    // Collected separately from the parent, so this view recomposes on its own when the status
    // fields change during polling.
    val coinTransactionResponse =
        coinViewModel.coinPayTransactionState.collectAsStateWithLifecycle()
    val coinTransactionDetails = coinTransactionResponse.value.let { data ->

        when (data) {
            is ApiResultResource.Success -> data.value?.coinTransaction
            else -> {
                null
            }
        }
    }
    // Set once the countdown has started. Later runs of the effect then return before touching
    // timeLeft.
    val hasStartedCountdown = remember { mutableStateOf(false) }
    val timeLeft = remember { mutableStateOf(0) }
    LaunchedEffect(coinTransactionDetails?.txnId) {
        // With no transaction yet the effect does nothing, and it runs again once a txnId appears.
        val details = coinTransactionDetails ?: return@LaunchedEffect
        if (hasStartedCountdown.value) return@LaunchedEffect

        // expiresIn is read as seconds and a null becomes 0, so the loop below is skipped and the
        // clock shows 0:00.
        timeLeft.value = details.expiresIn ?: 0
        hasStartedCountdown.value = true

        // Counts down once per second until zero. The loop ends early if the effect is cancelled
        // by a key change or by leaving composition.
        while (timeLeft.value > 0) {
            delay(1000L)
            timeLeft.value -= 1
        }
    }
    AppLogger.log("CoinTransactionScreen:" + coinTransactionDetails.toString())
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        CommonText(
            title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The QR image loads asynchronously from the URL and is omitted when no URL is present.
        coinTransactionDetails?.qrcodeUrl?.let {
            AsyncImage(
                model = it,
                contentDescription = "QR Code",
                modifier = Modifier.size(250.dp)
            )
        }


        Spacer(modifier = Modifier.height(16.dp))

        // The server's status text replaces the fallback as soon as the transaction carries one,
        // so polling updates can change this line.
        CommonText(
            text = coinTransactionDetails?.statusText ?: "Waiting for payment...",
            fontSize = 16.sp,
            color = Color(0xFFFF6600),
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Interpolating two nullable fields never gives a blank string, because a null is written
        // as "null". CopyableText therefore always shows this row.
        CopyableText(
            label = Strings.get(StringKey.TOTAL_AMOUNT),
            value = "${coinTransactionDetails?.totalAmount} ${coinTransactionDetails?.coin}"
        )
        // The Boolean from the safe call is null when receivedAmount is null, so the row appears
        // only for a non-null, non-blank received amount.
        coinTransactionDetails?.receivedAmount?.isNotBlank()?.let {
            if (it) {
                VerticalSpacer(7.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    CommonText(
                        text = "${Strings.get(StringKey.RECEIVED)}: ${coinTransactionDetails.receivedAmount} ${coinTransactionDetails.coin}"
                    )
                    HorizontalSpacer(100.dp)
                    CommonText(
                        text = "${Strings.get(StringKey.PENDING)}: ${coinTransactionDetails.pendingAmount} ${coinTransactionDetails.coin}"
                    )
                }
                VerticalSpacer(16.dp)
            }

        }

        // CopyableText hides each of these two rows while its value is null or blank.
        CopyableText(
            label = Strings.get(StringKey.SEND_TO_ADDRESS),
            value = coinTransactionDetails?.address
        )

        CopyableText(
            label = Strings.get(StringKey.PAYMENT_ID),
            value = coinTransactionDetails?.txnId
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Splits the remaining seconds for display. For example 125 gives 2 minutes and 5 seconds,
        // shown as 2:05 because of the two-digit pad.
        val minutes = timeLeft.value / 60
        val seconds = timeLeft.value % 60

        CommonText(
            "${Strings.get(StringKey.EXPIRES_IN)} $minutes:${
                seconds.toString().padStart(2, '0')
            }",
            color = secondaryColor
        )

        Spacer(modifier = Modifier.weight(1f))

        // In CoinPaymentsScreen, onCancel clears the transaction state and then sends "cancel"
        // back.
        CommonButton(
            text = Strings.get(StringKey.CANCEL_TRANSACTION),
            onClick = onCancel,
            backgroundColor = Color.White
        )
    }
}

// Hands the JSON-encoded, URL-escaped result to the previous screen and navigates back.
fun navBackState(navController: NavController, value: String, key: String = "coin_status") {
    // The value is written before popping so the previous entry is still reachable. "success" is
    // encoded as a JSON string with its quotes and then URL-escaped, giving %22success%22. If
    // there is no previous entry, nothing is stored but the pop still happens.
    navController.previousBackStackEntry?.savedStateHandle?.set(
        key,
        Json.encodeToString(String.serializer(), value).encodeURLParameter()
    )
    navController.popBackStack()
}

/**
 * A labelled value with a copy button. The button puts the value on the clipboard under the label
 * and shows a success message.
 */
@Composable
fun CopyableText(
    label: String,
    value: String?,
) {
    // Returns before drawing anything, so a null or blank value leaves no label or empty box
    // behind.
    if (value.isNullOrBlank()) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
    ) {
        CommonText(label, fontSize = 12.sp, color = primaryTextColor)
        VerticalSpacer(10.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(4.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets long values such as addresses wrap and keeps the copy button visible
            // at the end of the row.
            CommonText(
                value,
                fontSize = 14.sp,
                modifier = Modifier.weight(1f)
            )

            IconButton(onClick = {
                ClipboardHelper.copyToClipboard(label, value)
                successMessage(Strings.get(StringKey.COPIED_MESSAGE))
            }) {
                ComposableSingletons.CoinPaymentsScreen.copyIcon()
            }
        }
    }
}
