/*
 * Renders the cart screen in Compose as a scrolling list of summary, promo, checkout, per-store
 * and cashback rows, with a sticky bottom bar that shows the total and a checkout button.
 * CartUiController takes the listing response, collects the store list from CartViewModel as
 * lifecycle-aware state, and logs a view-cart event built from every store's items. Each store
 * section lays out its items, an optional free-shipping message and a footer for delivery time and
 * shipping fee; the footer's branch depends on the gift-card, express and B2B flags. The checkout
 * button sends the user to sign-in, to e-card verification, or to the checkout flow after logging
 * a begin-checkout event. Helpers parse hex colors, style highlighted text, and draw collapsible
 * cashback and message cards.
 */
package presentation.ui.cart

import analytics.EventLoggerHelper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Icon as Icon3
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.cart.CartData
import data.remote.dto.cart.CartItem
import data.remote.dto.cart.CartListingResponse
import data.remote.dto.cart.CartStores
import data.remote.dto.cart.CashbackDetails
import data.remote.dto.cart.CommonMessageModel
import domain.model.cart.CheckoutArgumentsModel
import domain.model.ecard.ECardVerificationPassingData
import domain.model.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import presentation.components.CommonButton
import presentation.components.CommonHorizontalDivider
import presentation.components.CommonText
import presentation.components.GetCustomFontFamily
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.PriceWithCurrencyIcon
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import presentation.components.getCurrencySymbolCode
import presentation.components.getCurrencySymbolFont
import presentation.components.getCurrencySymbolOrText
import presentation.components.noRippleClickable
import presentation.ui.checkoutmodule.CheckoutFlowScreenData
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.LocalUser
import presentation.ui.theme.acceptColor
import presentation.ui.theme.colorAccent
import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor
import utils.formatPrice
import utils.getPlatformType
import utils.PlatformType
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun CartUiController(
    data: CartListingResponse,
    viewModel: CartViewModel,
    navController: NavController,
    user : User?,
    sharedViewModel : CartlowSharedViewModel
) {
    // This scope belongs to this composable's composition. The logging job launched from it is
    // cancelled when the screen leaves composition, not when the effect's key changes.
    val coroutineScope = rememberCoroutineScope()
    // 🔥 Observe store list as Compose state (Lifecycle aware)
    val storeList by viewModel.cartItems.collectAsStateWithLifecycle()
    // Safe data
    val cartData = data.data
    val hasCashBack = cartData?.cashbackDetails?.isCashbackAvailable()

    // Two separate scopes: one is handed to the checkout item, and the other expands the bottom
    // sheet when the bar's summary is tapped.
    val shippingCheckOutScope = rememberCoroutineScope()
    val sheetScope = rememberCoroutineScope()
    // Bottom sheet visibility flag
    val showSheetState = remember { mutableStateOf(false) }

// Pick the first available currency
    val currencyCode = cartData?.cartCurrencyCode ?: user?.getChannelCurrency()
    // Log the view-cart event with all items of all stores
    LaunchedEffect(cartData) {
    // Null cart data logs nothing. A later non-null value restarts the effect and logs then.
    if (cartData != null) {
        // Launched from an effect keyed on the cart data, so the event is sent once per cart data
        // value rather than on every recomposition. Item collection runs on
        // Dispatchers.IO.
        coroutineScope.launch(Dispatchers.IO) {
            // Flattens items across stores in store order, skipping null store or item lists. For
            // example, stores with 2 and 3 items give one list of 5.
            val items = mutableListOf<CartItem>()
            cartData.cartStores?.forEach { store ->
                store.cartItems?.forEach { items.add(it) }
            }
            // The grand total and the currency come from the values captured for this cart data,
            // not from later recompositions.
            EventLoggerHelper.logViewCartEvent(
                items = items,
                grandTotal = cartData.grandTotal,
                currency = currencyCode
            )
        }

    }
    }


    // The sheet starts Hidden. skipHiddenState = false keeps Hidden a valid state, so the sheet
    // can begin hidden and return to it.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )

    // Wraps the sheet state so a scaffold can drive the same sheet that the summary click expands.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = bottomSheetState
    )



    // The Box lets the sticky bar overlay the list. The list reserves 60dp at its bottom where the
    // bar sits. Store rows are keyed by storeId, falling back to the store's hash code, and keys
    // must stay unique within the list.
    Box(Modifier.fillMaxSize()) {
        // MAIN CONTENT
        LazyColumn(modifier = Modifier.padding(bottom = 60.dp)) {

            // SUMMARY BOX
            item {
                // Receives the whole response rather than just its data, as do the promo and
                // checkout items.
                CartSummaryItem(data)
            }

            // PROMO INPUT
            item {
                CartPromoItem(
                    response = data,
                    navController = navController
                )
            }

            // CHECKOUT INFO BOX
            item {
                // The checkout item gets its own coroutine scope and the shared view model
                // alongside the cart view model.
                CartCheckoutItem(
                    response = data,
                    shippingCheckOutScope = shippingCheckOutScope,
                    sharedViewModel = sharedViewModel,
                    model = viewModel
                )
            }

            // CART SHOP-WISE LIST
            items(
                items = storeList,
                key = { store ->
                    store.storeId ?: store.hashCode()
                }
            ) { store ->
                CartShopWiseSection(
                    item = store,
                    user = user,
                    viewModel = viewModel,
                    navController = navController
                )
            }


            // Cashback display
            item {
                // Passes the nullable cart data through. The item itself draws nothing when the
                // data or its cashback details are null.
                CartCashbackItem(
                    data = cartData,
                    user = user
                )
            }
        }

        // -------------------------------------
        // BOTTOM STICKY CHECKOUT BAR
        // -------------------------------------
        BottomCheckoutStickyLay(
            data = data,
            user = user,
            navController = navController,
            viewModel = viewModel
        ) {
            // Open the sheet
            showSheetState.value = true
            // The flag is set before the expand starts. expand() is a suspending animation call,
            // so it runs in the sheet scope instead of the click handler.
            sheetScope.launch { bottomSheetState.expand() }
        }

    }


}
@Composable
private fun CartSummaryItem(
    response: CartListingResponse,
) {
    // Reads the cart data and its cashback flag but emits no layout, so this list item has zero
    // size.
    val data = response.data

    val hasCashBack = data?.cashbackDetails?.isCashbackAvailable()


}

@Composable
private fun CartPromoItem(
    response: CartListingResponse,
    navController: NavController
) {
    val data = response.data
    // Returns before drawing when data is null; with data present it emits nothing either.
    if (data == null) return
}

@Composable
private fun CartCheckoutItem(
    response: CartListingResponse,
    shippingCheckOutScope: CoroutineScope,
    sharedViewModel: CartlowSharedViewModel,
    model : CartViewModel,
) {
    // The elvis return exits on null data. No layout is emitted in either case.
    val data = response.data ?: return
}

@Composable
private fun CartCashbackItem(
    data: CartData?,
    user: User?
) {
    // A null cart or null cashback details skips the whole row, padding included.
    val cashBackData = data?.cashbackDetails ?: return

    Column(
        Modifier.padding(horizontal = 15.dp, vertical = 5.dp)
    ) {
        // showSwitch is true only for a known non-B2B user; a null user or null isB2B gives false.
        // The trailing positional true is cashbackEnabled, so the card starts with cashback on.
        // Its toggle callback does nothing here.
        ShinyCard(
            data = cashBackData,
            isCheckout = false,
            showSwitch = user?.isB2B == false,
            onCashbackToggle = {},
            true
        )
    }
}






// -------------------------------------
// STORE-WISE SECTION
// -------------------------------------
@Composable
fun CartShopWiseSection(item: CartStores, user: User?, viewModel: CartViewModel, navController: NavController) {
    // Each store is drawn as a white rounded card. spacedBy(10.dp) spaces the header, divider,
    // item rows, item dividers and footer evenly.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 5.dp)
            .background(Color.White,RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {

        Column {
            // STORE TITLE
            CommonText(
                text = item.storeMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp,top = 10.dp),
                fontSize = 14.sp
            )

            VerticalSpacer(5.dp)

            // A null or empty free-shipping message leaves the header with only the store title
            // and spacer.
            item.freeShippingMessage?.let {
                if (it.isNotEmpty()) {
                    FreeShippingMessage(item)
                }
            }
        }

        CommonHorizontalDivider()

        // STORE ITEMS
        item.cartItems?.forEachIndexed { index, cartItem ->
            CartItemWiseSections(cartItem,user,viewModel,navController)
            // Dividers go only between items. With 3 items they follow indexes 0 and 1, and none
            // follows the last.
            if (index != item.cartItems.lastIndex)
                CommonHorizontalDivider()
        }


        // BOTTOM INFO SECTION
        CartStoreShippingTimeAndPriceLay(item)
    }
}

@Composable
fun CartStoreShippingTimeAndPriceLay(item: CartStores) {
    // The user comes from the composition local, not from a parameter. A null user hides the
    // shipping-fee row below.
    val user = LocalUser.current

    Column(modifier = Modifier.padding(horizontal = 10.dp)) {

        CommonHorizontalDivider()

        VerticalSpacer(8.dp)
        // Delivery time row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Branches are tested in order, so a store that is both gift-card-only and express
            // gets the gift-card row. Null flags fall through to standard delivery.
            when {
                item.hasOnlyGiftCards == true -> {
                    // Gift card only scenario
                    LoadDrawableImagePainter(
                        resourceName = "${DrawableResource.IC_CARTLOW_BLACK.path}",
                        modifier = Modifier.height(16.dp).width(15.dp),
                    )

                    HorizontalSpacer(5.dp)

                    CommonText(
                        text = item.shippingTime,
                        fontWeight = FontWeight.Medium
                    )
                }

                item.isExpress == true -> {
                    // Express delivery (split text style)
                    LoadDrawableImagePainter(
                        resourceName = "${DrawableResource.IC_CARTLOW_BLACK.path}",
                        modifier = Modifier.height(16.dp).width(15.dp),
                    )

                    HorizontalSpacer(5.dp)

                    // The express branch shows shippingText, while the other two branches show
                    // shippingTime.
                    val shipping = item.shippingText

                    // Splits on commas and trims each part. For example, "Tomorrow, by 9 PM" gives
                    // ["Tomorrow", "by 9 PM"], and a null text gives an empty list.
                    val parts = shipping?.split(",")?.map { it.trim() } ?: emptyList()

                    val styledText = buildAnnotatedString {
                        // With two or more parts, the result reads "Tomorrow," in medium 13sp,
                        // then " by 9 PM" in light 12sp. The comma removed by split is added back.
                        if (parts.size > 1) {
                            // First part medium, second part light
                            withStyle(
                                style = SpanStyle(
                                    color = primaryTextColor,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = GetCustomFontFamily(FontWeight.Medium)
                                )
                            ) {
                                // The comma consumed by split is re-appended so the first part
                                // reads as it did in the source text.
                                append(parts[0] + ",")
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = primaryTextColor,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Light,
                                    fontFamily = GetCustomFontFamily(FontWeight.Light)
                                )
                            ) {
                                append(" " + parts[1])
                            }
                        } else {
                            // Full delivery message in normal style
                            withStyle(
                                style = SpanStyle(
                                    color = primaryTextColor,
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = GetCustomFontFamily(FontWeight.Normal)
                                )
                            ) {
                                // With zero or one part, the whole original text is shown at 9sp.
                                // A null text appends an empty string.
                                append(shipping ?: "")
                            }
                        }
                    }

                    CommonText(
                        annotatedText = styledText,
                        fontSize = 12.sp,
                    )
                }

                else -> {
                    // Standard delivery
                    LoadDrawableImagePainter(
                        resourceName = "${DrawableResource.IC_DELIVERY_TIME_TRUCK.path}",
                        modifier = Modifier.height(16.dp).width(16.dp),
                    )

                    HorizontalSpacer(5.dp)

                    // Standard delivery shows a localized label followed by " :", then the
                    // shipping time in light weight.
                    CommonText(text = "${Strings.get(StringKey.DELIVERY_IN)} :")

                    HorizontalSpacer(5.dp)

                    CommonText(
                        text = item.shippingTime,
                        fontWeight = FontWeight.Light
                    )
                }
            }
        }

        VerticalSpacer(4.dp)


        // Shipping fee row
        if(item.hasOnlyGiftCards == false && user != null && user.isB2B == false){
            // This row is built only when hasOnlyGiftCards is exactly false, a user is present and
            // isB2B is exactly false. A null flag on either hides the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                LoadDrawableImagePainter(
                    resourceName = "${DrawableResource.IC_SHIPPING_FEE_TRUCK.path}",
                    modifier = Modifier.height(16.dp).width(16.dp),
                )

                HorizontalSpacer(5.dp)

                // A null price counts as 0.0, so null and zero both show the free-shipping label
                // in acceptColor. A price of 15.0 shows the fee label and the amount.
                if ((item.shippingPrice ?: 0.0) > 0.0) {

                    CommonText(text = "${Strings.get(StringKey.SHIPPING_FEE)} :")

                    HorizontalSpacer(5.dp)

                    // The price is passed as its Double text, for example "15.0", with a 12dp icon
                    // at 14sp light.
                    item.shippingPrice?.toString()?.let { priceText ->
                        PriceWithCurrencyIcon(
                            priceText = priceText,
                            iconSize = 12.dp,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Light
                        )
                    }

                } else {

                    CommonText(
                        text = Strings.get(StringKey.FREE_SHIPPING),
                        color = acceptColor
                    )
                }
            }
        }
        VerticalSpacer(8.dp)
    }
}


@Composable
fun BoxScope.BottomCheckoutStickyLay(data: CartListingResponse,user : User?,navController: NavController,viewModel: CartViewModel,onSummaryClick: ()->Unit) {
    // The cart count and the loading flag are collected as lifecycle-aware state, so the label and
    // the button spinner follow the view model.
    val cartCount by viewModel.cartCount.collectAsStateWithLifecycle()
    val buttonLoading by  viewModel.buttonLoading.collectAsStateWithLifecycle()
    // This scope runs the begin-checkout logging launched from the button's click handler.
    val coroutineScope = rememberCoroutineScope()


    // align(BottomCenter) needs the BoxScope receiver, which is why this is a BoxScope extension
    // called inside CartUiController's Box.
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .background(Color.White)
    ) {
        CommonHorizontalDivider()
        VerticalSpacer(5.dp)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Summary text
            Column(
                modifier = Modifier.noRippleClickable { onSummaryClick() },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The word is singular only for exactly 1. Counts of 0 or 2 and above use the
                // plural key, for example "(3 items)" after the total label.
                CommonText(
                    text = "${Strings.get(StringKey.TOTAL)} ($cartCount ${if(cartCount == 1) Strings.get(StringKey.ITEM) else Strings.get(StringKey.ITEMS)})",
                    fontWeight = FontWeight.Light,
                    color = secondaryColor,
                )

                VerticalSpacer(5.dp)

                // A missing data object or grand total shows "0.00"; otherwise the total's own
                // toString() text is passed to the price view.
                val amountForCheckout = data.data?.grandTotal?.toString() ?: "0.00"
                PriceWithCurrencyIcon(amountForCheckout , 18.dp,20.sp)

            }

            HorizontalSpacer(15.dp)

            // CHECKOUT BUTTON
            CommonButton(
                text = Strings.get(StringKey.CHECKOUT),
                onClick = {
                    AppLogger.log(" Checkout Clicked  :${user?.isGuestUser} ${user?.userID}")
                    if (user?.isGuestUser == true || user?.userID.isNullOrEmpty()){
                        // Guests go to sign-in. So does a null user or an empty userID, because
                        // user?.userID is then null or "" and isNullOrEmpty is true.
                        navController.navigate(ScreenNav.UserAuthModule.route)
                    }else{
                        // Verification flags are nullable. Only an explicit true counts as
                        // required.
                        val phoneVerifyRequired =  data.data?.phoneVerificationRequired
                        val emailVerifyRequired =   data.data?.emailVerificationRequired
                        val verificationMessage =  data.data?.verificationMessage
                        // The title falls back to a localized string. The description prefers
                        // verificationMessage, then eCardVerificationDescription, then a localized
                        // default.
                        val verificationMsgTitle = data.data?.eCardVerificationTitle?: Strings.get(StringKey.VERIFY_EMAIL_PHONE)
                        val verificationMsgDesc = data.data?.eCardVerificationDescription?: Strings.get(StringKey.EMAIL_PHONE_INSTRUCTION)

                        // Either flag diverts to verification. In that case the begin-checkout
                        // event is not logged and the checkout route is not opened.
                        if(phoneVerifyRequired == true || emailVerifyRequired == true){
                            // Passes both flags, the user's phone and email, the fixed type
                            // "profile_update", and the resolved title and description.
                            navController.navigate(
                               ScreenNav.ECardVerificationScreen.createRoute(
                                   ECardVerificationPassingData(
                                       phoneVerifyRequired,
                                       emailVerifyRequired,
                                       user?.userPhone,
                                       user?.userEmail,
                                       verificationType = "profile_update",
                                       sectionTitle = verificationMsgTitle,
                                       descriptionMsg = verificationMessage?: verificationMsgDesc
                                   )
                               )
                            )
                        }else{
                            // go to checkout flow
                            // Log InitiateCheckout event
                            val cartData = data.data
                            // With no cart data, nothing is logged, but navigation to checkout
                            // still happens.
                            if (cartData != null) {
                                // Logging runs on Dispatchers.IO alongside navigation, so the
                                // click does not wait for it. Being in this composable's scope, it
                                // is cancelled if the bar leaves composition first.
                                coroutineScope.launch(Dispatchers.IO) {
                                    val items = mutableListOf<CartItem>()
                                    cartData.cartStores?.forEach { store ->
                                        store.cartItems?.forEach { items.add(it) }
                                    }
                                    // The currency fallback matches the view-cart event: the
                                    // cart's code first, then the user's channel currency.
                                    EventLoggerHelper.logBeginCheckoutEvent(
                                        items = items,
                                        grandTotal = cartData.grandTotal,
                                        currency = cartData.cartCurrencyCode ?: user?.getChannelCurrency()
                                    )
                                }
                            }
                            // The options lambda runs while navigate builds its options, so the
                            // shared holder is filled within this call before the transition
                            // begins.
                            navController.navigate(ScreenNav.CheckoutFlow.route){
                                // The shared static holder is cleared and then replaced on every
                                // checkout tap, so no earlier model survives. It carries only the
                                // billing address and the gift-card-only flag.
                                CheckoutFlowScreenData.checkoutArgumentsModel = null
                                CheckoutFlowScreenData.checkoutArgumentsModel = CheckoutArgumentsModel(

                                    billingAddress = data.data?.billingAddress,
                                    haveOnlyGiftCardItems = data.data?.haveOnlyGiftCardItems
                                )
                            }
                        }
                    }
                },
                modifier = Modifier.weight(1f),
                isLoading = buttonLoading
            )
        }

        CommonHorizontalDivider()
    }
}



@Composable
fun ShinyCard(
    data: CashbackDetails,
    isCheckout : Boolean = false,
    showSwitch: Boolean  = true,
    onCashbackToggle: (Boolean) -> Unit = {},
    cashbackEnabled : Boolean =  false,
) {
    // rememberSaveable starts the card expanded and keeps the expanded or collapsed state across
    // recreation such as rotation.
    val isExpanded = rememberSaveable { mutableStateOf(true) }
    // Keyed on cashbackEnabled, so a different value from the caller resets the local switch
    // state. Otherwise local changes persist between recompositions.
    val cashbackOn = remember(cashbackEnabled) { mutableStateOf(cashbackEnabled) }

    // Parse colors
    val bgColorFrom = parseHexColor(data.bgColorFrom)
    // Missing or unparsable colors become White, so a card without colors draws a plain white
    // background.
    val bgColorTo = parseHexColor(data.bgColorTo)

    // Currency handling based on the user's country
    val userAppLocalObject = LocalUser.current
    // The country is uppercased and defaults to "UAE". The symbol text defaults to "$" when the
    // user or country details are missing.
    val countryCode = userAppLocalObject?.userCountry?.uppercase() ?: "UAE"
    val currencySymbolV2 = userAppLocalObject?.getUserCountryDetails()?.currency ?: "$"
    // The uppercased country code is what both currency lookups receive.
    val currencyCode = countryCode
    val currencySymbolOrText = getCurrencySymbolCode(currencyCode)
    // The font lookup may return null, and the content call substitutes FontFamily.Default.
    val currencyFont = getCurrencySymbolFont(currencyCode)

    // The container is transparent so the inner column's gradient shows through the rounded,
    // 2dp-elevated card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(colors = listOf(bgColorFrom, bgColorTo))
                )
                .animateContentSize()  // Smooth expand/collapse
        ) {

            // Bottom padding is 0dp when expanded so the content follows the header directly, and
            // 8dp when collapsed so the header keeps a bottom margin.
            Row(modifier = Modifier.fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end=12.dp,
                    bottom = if(isExpanded.value) 0.dp else 8.dp)
                .noRippleClickable {
                    // Tapping anywhere in the header row toggles expansion without a ripple.
                    isExpanded.value = !isExpanded.value
                },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically){
                CommonText(
                    text = Strings.get(StringKey.CASHBACK),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                // The weighted spacer pushes the arrow button to the row's end edge.
                Spacer(Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            color = Color.LightGray.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(50)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The arrow points up (rotated 180 degrees) while expanded and down while
                    // collapsed.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = "Toggle Dropdown",
                        modifier = Modifier.size(20.dp).rotate(if (isExpanded.value) 180f else 0f),
                        tint = Color.Black
                    )
                }

            }
            // Main Card Content
            AnimatedVisibility(
                visible = isExpanded.value,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                // Builds a ShinyCardCashbackContent from the card's state and calls its invoke()
                // inside the animated block. It receives the isExpanded and cashbackOn state
                // objects themselves, not their current values.
                with(ShinyCardCashbackContent(
                    showSwitch,
                    bgColorTo,
                    isExpanded,
                    data,
                    isCheckout,
                    currencyFont ?: FontFamily.Default,
                    currencySymbolOrText,
                    currencySymbolV2,
                    cashbackOn,
                    onCashbackToggle
                )) { invoke() }
            }
        }
    }
}

@Composable
fun CommonMessageCard(
    data: CommonMessageModel,
    isCheckout : Boolean = false,
    showSwitch: Boolean  = true,
    onCashbackToggle: (Boolean) -> Unit = {},
    cashbackEnabled : Boolean =  false
) {
    val isExpanded = rememberSaveable { mutableStateOf(true) }
    val cashbackOn = remember(cashbackEnabled) { mutableStateOf(cashbackEnabled) }
    // Both gradient ends are the same color, so the card background draws as a solid fill.
    val bgColorFrom = Color(0xFF59C152)
    val bgColorTo = Color(0xFF59C152)
    val userAppLocalObject = LocalUser.current
    val countryCode = userAppLocalObject?.userCountry?.uppercase() ?: "UAE"
    val currencySymbolV2 = userAppLocalObject?.getUserCountryDetails()?.currency ?: "$"
    val currencyCode = countryCode
    val currencySymbolOrText = getCurrencySymbolCode(currencyCode)
    val currencyFont = getCurrencySymbolFont(currencyCode)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(colors = listOf(bgColorFrom, bgColorTo))
                )
                .animateContentSize()  // Smooth expand/collapse
        ) {

            Row(modifier = Modifier.fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end=12.dp,
                    bottom = if(isExpanded.value) 0.dp else 8.dp)
                .noRippleClickable {
                    isExpanded.value = !isExpanded.value
                },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically){
                // The title comes from the message model and is drawn in white over the solid
                // background.
                CommonText(
                    text = data.messageTitle,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color.White
                )
                Spacer(Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            color = Color.LightGray.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(50)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = "Toggle Dropdown",
                        modifier = Modifier.size(20.dp).rotate(if (isExpanded.value) 180f else 0f),
                        tint = Color.Black
                    )
                }

            }
            // Main Card Content
            AnimatedVisibility(
                visible = isExpanded.value,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                // The details read the same expansion state that drives this AnimatedVisibility.
                CommonMessageDetails(
                    isExpanded,
                    data
                )
            }
        }
    }
}

/**
 * The expanded part of CommonMessageCard: the message image beside its description, in the
 * card's white text. Nothing is drawn while the card is collapsed.
 */
@Composable
fun CommonMessageDetails(isExpanded: MutableState<Boolean>, data: CommonMessageModel) {
    if (isExpanded.value) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is fixed at 50dp. The description is weighted to take the remaining width
            // and wraps inside it.
            RememberCachedImagePainter(data.messageImageUrl, modifier = Modifier.size(50.dp))
            HorizontalSpacer(10.dp)
            CommonText(
                text = data.messageDescription,
                fontSize = 12.sp,
                color = Color.White,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

// Shipping message with green highlighted price
@Composable
fun FreeShippingMessage(item: CartStores) {

    // A null message draws nothing.
    val message = item.freeShippingMessage ?: return

    // The literal token price_with_currency in the message marks where the threshold price is
    // inserted.
    if (message.contains("price_with_currency")) {

        // For example, "Add price_with_currency more for free shipping" splits into "Add " and "
        // more for free shipping".
        val parts = message.split("price_with_currency")

        // The threshold's toString() text goes through formatPrice before it is highlighted.
        val formattedPrice = item.freeShippingThreshold.toString().formatPrice()

        val annotatedMessage = buildAnnotatedString {

            // ---------- FIRST TEXT PART ----------
            withStyle(
                SpanStyle(
                    color = primaryTextColor,
                    fontSize = 12.sp,
                    fontFamily = GetCustomFontFamily(FontWeight.Normal)
                )
            ) {
                // The text before the token is kept as is, including its trailing space.
                append(parts[0])
            }

            // ---------- PRICE PART (Green Highlight) ----------
            withStyle(
                SpanStyle(
                    color = acceptColor,
                    fontSize = 12.sp,
                    fontFamily = GetCustomFontFamily(FontWeight.Medium)
                )
            ) {
                // The price is shown in acceptColor with the medium font, between the two plain
                // parts.
                append(formattedPrice)
            }

            // ---------- LAST TEXT PART ----------
            if (parts.size > 1) {
                // A non-breaking space replaces the space trimmed from the next part, so the price
                // stays on the same line as the following word.
                append("\u00A0")
                withStyle(
                    SpanStyle(
                        color = primaryTextColor,
                        fontSize = 12.sp,
                        fontFamily = GetCustomFontFamily(FontWeight.Normal)
                    )
                ) {
                    // The example gives "Add 100.00 more for free shipping", with the price
                    // highlighted, if formatPrice yields "100.00".
                    append(parts[1].trim())
                }
            }
        }

        CommonText(
            annotatedText = annotatedMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
            fontSize = 12.sp
        )

    } else {

        // Fallback - highlight first word
        val styledText = ColorfullyText(message)

        // Messages without the token get their first word colored by ColorfullyText.
        CommonText(
            annotatedText = styledText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
            fontSize = 12.sp
        )
    }
}


@Composable
fun ColorfullyText(title: String): AnnotatedString {
    // split all words by space
    val texts = title.split(" ")
    // index of the highlighted word: the first one, if any
    val highlightIndex = remember { if (texts.isNotEmpty()) 0 else -1 }
    // get custom fontFamily
    val fontFamily = GetCustomFontFamily(FontWeight.Normal)

    // String.split always yields at least one element, so index 0 always exists. For "Free
    // shipping today", "Free" gets colorAccent and the rest primaryTextColor.
    return buildAnnotatedString {
        // Every word gets the same 12sp normal style and differs only in color.
        texts.forEachIndexed { index, word ->
            // highlighted word gets the accent color
            val color = if (index == highlightIndex) colorAccent else primaryTextColor
            // set style
            withStyle(
                style = SpanStyle(
                    color = color,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                )
            ) {
                // append word from list data
                append(word)
            }

            // Single spaces are restored between words, so "a  b" splits into "a", "" and "b" and
            // is rebuilt with its double space intact.
            if (index != texts.lastIndex) append(" ")
        }
    }
}

// Converts a pixel count to sp using the screen density
private fun Int.toSp(density: Density): TextUnit = (this / density.density).sp

/**
 * Returns a new CashbackDetails built only from fixed literal values on each call.
 */
fun getSampleCashBackForTesting(): CashbackDetails {
    return CashbackDetails(
        amount = "50",
        cartMessageBefore = "cashback \u2014 head to checkout now!",
        currencyCode = "AED",
        bgColorFrom = "#f0fdf4",            // light greenish
        bgColorTo = "#fefce8",              // light yellowish
        labelTextColor = "#14532d",         // dark green text
        labelAmountColor = "#b45309",       // orange/brown text
        cashbackLogo = "https://assets.example/themes/shop/default/build/assets/cashback-139dc3f6.png"
    )
}

/**
 * Returns a new CommonMessageModel built from fixed literal title, description and image values.
 */
fun getSampleCommonMessageModelForTesting(): CommonMessageModel {
    return CommonMessageModel(
        messageTitle = "Ramadan!",
        messageDescription = "You have successfully entered Ramadan giveaway.",
        messageImageUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRmpJDVhvAUISNdTt5xK5Xw12ZIhcvnSNtdUQ&s"
    )
}

@Composable
fun ShippingPriceWithCurrencyIcon(
    priceText: String,
    iconSize: Dp = 14.dp,
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    addMinusBeforePrice: Boolean = false,
) {
    // Get user country + language from LocalUser
    val user = LocalUser.current
    // The country is uppercased and defaults to "UAE"; the language defaults to "en".
    val countryCode = user?.userCountry?.uppercase() ?: "UAE"
    val languageCode = user?.userLanguage ?: "en"

    // Detect platform (iOS / Android)
    val isIOS = getPlatformType() == PlatformType.IOS

    // No offset on iOS; elsewhere shift by -2.dp for non-English languages
    val verticalAlignment = if (isIOS) 0.dp else if (languageCode == "en") 0.dp else  (-2).dp

    // The row wraps its content, so the icon, optional minus and number size the whole view.
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // A painter for the country's currency, or null when none exists.
        val currencySymbolOrText = getCurrencySymbolOrText(countryCode)


        // Forcing LTR keeps the minus, symbol and number in that order even when the surrounding
        // layout is right-to-left.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Optional minus sign before price if enabled
                if (addMinusBeforePrice) {
                    // The minus is padded with spaces, drawn light, and shifted by the same offset
                    // as the icon.
                    CommonText(
                        text = " - ",
                        modifier = Modifier.offset(y = verticalAlignment),
                        fontSize = fontSize,
                        fontWeight = FontWeight.Light
                    )
                }

                // Show currency icon or fallback text
                if (currencySymbolOrText != null) {
                    // With Arabic on Android, for example, both the icon and the minus move up by
                    // 2dp; on iOS or in English they stay in place.
                    Icon3(
                        painter = currencySymbolOrText,
                        contentDescription = "$countryCode Icon",
                        modifier = Modifier
                            .size(iconSize)
                            .offset(y = verticalAlignment)
                    )
                } else {
                    // Without a painter, a plain "$" is drawn in the price's own size and weight
                    // and is not offset.
                    CommonText(
                        text = "$",
                        fontSize = fontSize,
                        fontWeight = fontWeight
                    )
                }

                // Space between icon/currency and price number
                Spacer(modifier = Modifier.width(2.dp))

                // Actual price text
                CommonText(
                    text = priceText,
                    fontSize = fontSize,
                    fontWeight = fontWeight
                )
            }
        }
    }
}

/**
 * Parses "#RRGGBB" or "#AARRGGBB", with or without the #. Any other input gives White.
 */
fun parseHexColor(hex: String?): Color {
    // Null, empty or whitespace-only input returns White before any parsing.
    if (hex.isNullOrBlank()) return Color.White
    // Only one leading # is removed.
    val clean = hex.removePrefix("#")
    return try {
        // Radix-16 parsing throws on non-hex characters or on more digits than a Long holds; the
        // catch below turns that into White.
        val value = clean.toLong(16)
        when (clean.length) {
            // Six digits are RRGGBB. For example, "#FF8800" gives red 1.0, green 136/255 ≈ 0.53,
            // blue 0.0 and full alpha.
            6 -> Color(
                red = ((value shr 16) and 0xFF) / 255f,
                green = ((value shr 8) and 0xFF) / 255f,
                blue = (value and 0xFF) / 255f
            )
            // Eight digits are AARRGGBB, with alpha in the top byte. For example, "#80FF0000" is
            // red at alpha 128/255 ≈ 0.5.
            8 -> Color(
                red = ((value shr 16) and 0xFF) / 255f,
                green = ((value shr 8) and 0xFF) / 255f,
                blue = (value and 0xFF) / 255f,
                alpha = ((value shr 24) and 0xFF) / 255f
            )
            else -> Color.White
        }
    } catch (e: Exception) {
        // Parsing failures give the same White fallback as blank input or shorthand lengths such
        // as "#FFF".
        Color.White
    }
}
