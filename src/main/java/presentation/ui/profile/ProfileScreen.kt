/*
 * Renders the profile screen: a top bar and a pull-to-refresh area that holds either a login
 * prompt (no user ID) or a lazy list with a profile header, a sticky tab row and the orders for
 * the selected tab. Orders come from three view models: OrderReturnViewModel for the returns tab,
 * BuyBackViewModel for the buyback tab and ProfileViewModel for the others. Each exposes a result
 * state flow, which picks loading, error or content, and a productList, which supplies the rows.
 * ProfileScreen owns the selected tab index and the LazyListState and passes both down to
 * CollapsingHeaderScreen. Its scroll watcher feeds the list position to handleProfileScroll. The
 * file also maps a BuyBackOrder onto a BuyBackConfirmationItemModel.
 */
package presentation.ui.profile

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.ic_wallet
import data.remote.dto.buyback.creatorder.BuyBackConfirmationItemModel
import data.remote.dto.buyback.orderlist.BuyBackOrder
import domain.model.OrderTabStatusType
import domain.model.ProfileOrdersTabModel
import domain.model.user.User
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CenteredRow
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.SmallPriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.ui.EmptyLoginScreen
import presentation.ui.buyback.AppSession
import presentation.ui.buyback.BuyBackViewModel
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.resources.DrawableResource
import presentation.ui.returnmanagement.list.OrderReturnViewModel
import presentation.ui.theme.LocalUser
import presentation.ui.theme.canceledColor
import presentation.ui.theme.colorAccent
import presentation.ui.theme.deliveredColor
import presentation.ui.theme.inProcessColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.returnColor
import presentation.ui.theme.secondaryColor
import storage.UserManager
import utils.ApiResultResource
import utils.PullToRefreshBox
import utils.applogger.AppLogger
import utils.langauge.LocaleManager
import utils.langauge.StringKey
import utils.langauge.Strings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator

/**
 * The three view models default to Koin-resolved instances, so callers normally pass only the
 * NavController. The same instances are shared with the header, the tabs and the scroll handler
 * below.
 */
@Composable
fun ProfileScreen(
    navController: NavController,
    viewModel: ProfileViewModel = koinViewModel(),
    returnViewModel: OrderReturnViewModel = koinViewModel(),
    buyBackViewModel: BuyBackViewModel = koinViewModel()
) {
    // Get UserManager from Koin
    val manager: UserManager = getKoin().scopeRegistry.rootScope.get()
    val localeManager: LocaleManager = getKoin().scopeRegistry.rootScope.get()
    // Read from the composition local and may be null, which is the case that shows the login
    // prompt further down.
    val user = LocalUser.current
    // Falls back to "UAE" when the user or their country is null. ProfileHeaderLay and
    // CollapsingHeaderScreen repeat the same default, so all three agree on the country.
    val userCountry = user?.userCountry ?: "UAE"
    // Define available tabs

    val tabItemsList = listOf(
        ProfileOrdersTabModel(
            DrawableResource.IC_PROCESSING_ORDER.path,
            Strings.get(StringKey.PROCESSING),
            inProcessColor,
            OrderTabStatusType.PROCESSING
        ),
        ProfileOrdersTabModel(
            DrawableResource.IC_DELIVERED_ORDER.path,
            Strings.get(StringKey.DELIVERED),
            deliveredColor,
            OrderTabStatusType.DELIVERED
        ),
        ProfileOrdersTabModel(
            DrawableResource.IC_CANCELLED_ORDER.path,
            Strings.get(StringKey.CANCELLED),
            canceledColor,
            OrderTabStatusType.CANCELLED
        ),
        ProfileOrdersTabModel(
            DrawableResource.IC_RETURN_ORDER.path,
            Strings.get(StringKey.RETURNS),
            returnColor,
            OrderTabStatusType.RETURNS
        ),
        ProfileOrdersTabModel(
            DrawableResource.IC_BUYBACK.path,
            Strings.get(StringKey.BUY_BACK),
            colorAccent,
            OrderTabStatusType.BUYBACK
        ),
    )
    // A null user makes this comparison false, so all five tabs are kept. When the user disallows
    // buyback, only BUYBACK is removed. It is last in the list, so the other tabs keep their
    // indexes 0 to 3.
    val tabItems = if (user?.getBuyBackIsNotAllowedForThisCountry() == true) {
        tabItemsList.filter { tab -> tab.statusKey != OrderTabStatusType.BUYBACK }
    } else {
        // Keyed on Unit, so this runs once each time this branch enters composition. It requests a
        // store token only while AppSession.apiKey is still null.
        LaunchedEffect(Unit) {
            if (AppSession.apiKey == null) {
                buyBackViewModel.fetchStoreToken(true, userCountry)
            }
        }
        tabItemsList
    }

    // Remember selected tab index
    val selectedTab = rememberSaveable { mutableStateOf(0) }
    // The saved index survives recreation, but the tab list can shrink from five to four. A saved
    // 4 (buyback) would then overflow the lists read on the next two lines, so it is reset to 0.
    if (selectedTab.value > tabItems.lastIndex) selectedTab.value = 0
    val isReturnTabSelected = tabItems[selectedTab.value].statusKey == OrderTabStatusType.RETURNS
    val isBuyBackTabSelected = tabItems[selectedTab.value].statusKey == OrderTabStatusType.BUYBACK

    // Load initial data based on selected tab
    LaunchedEffect(Unit) {
        // A null user also passes this check, because null != true. In that case the buyback
        // branch skips its call through user?.let, while the other branches still run.
        if (user?.isGuestUser != true) {
            // Keyed on Unit, so only the tab selected at first composition is loaded here. Later
            // tab switches do not re-run this block.
            when {
                isReturnTabSelected -> returnViewModel.refreshItems()
                isBuyBackTabSelected -> user?.let {
                    buyBackViewModel.fetchBuyBackOrders(
                        it.userID.toString(),
                        userCountry
                    )
                }

                else -> viewModel.refreshItems(tabItems[selectedTab.value].statusKey)
            }
            // Fetch user data
            viewModel.getCartCount()
            // Cart count and profile are loaded only together with the tab data, inside the same
            // non-guest check.
            viewModel.loadUserProfile()
        }
    }
    // Shared by the LazyColumn in CollapsingHeaderScreen and the scroll watcher below, so the
    // watcher sees the real list position.
    val lazyListState = rememberLazyListState()
    // The list of the selected tab's view model. Only its size is used, as an effect key, so new
    // items restart the watcher.
    val activeList = when {
        isReturnTabSelected -> {
            returnViewModel.productList
        }

        isBuyBackTabSelected -> {
            AppLogger.log("Buyback Tab Selected, List Size: ${viewModel.productList.size}")
            buyBackViewModel.productList
        }

        else -> viewModel.productList
    }

    // Keyed on the list size and the selected tab, so the scroll watcher restarts whenever the list
    // grows or shrinks or the tab changes, and the old collector is cancelled. The tab flags and view models it passes on are the ones
    // captured when this effect started. An empty list starts no watcher at all.
    LaunchedEffect(activeList.size, isReturnTabSelected, isBuyBackTabSelected, selectedTab.value) {
        activeList.let {
            if (it.isEmpty()) return@LaunchedEffect // safe early return
            // Emits a pair of first visible item index and total item count. Scrolling inside the
            // same item changes neither value, so nothing is emitted.
            snapshotFlow {
                lazyListState.firstVisibleItemIndex to lazyListState.layoutInfo.totalItemsCount
            }
                .distinctUntilChanged()
                .collectLatest {
                    // The latest pair is passed as the last argument, together with the flags and
                    // tab list captured when the effect started.
                    handleProfileScroll(
                        lazyListState,
                        viewModel,
                        isReturnTabSelected,
                        returnViewModel,
                        isBuyBackTabSelected,
                        tabItems,
                        selectedTab,
                        it
                    )
                }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The left action opens settings, and the logo resets the back stack to the start
        // destination.
        CommonTopBar(
            showLogo = true,
            onActionLeftClick = {
                navController.navigate(ScreenNav.Settings.route)
            },
            onLogoClick = {
                resetToStartDestination(navController)
            }
        )
        VerticalSpacer(10.dp)
        // The returns and buyback tabs refresh through their own view models. Every other tab
        // refreshes through viewModel with that tab's status key.
        PullToRefreshBox(
            onRefresh = {
                if (isReturnTabSelected) {
                    returnViewModel.refreshItems()
                } else if (isBuyBackTabSelected) {
                    user?.let {
                        buyBackViewModel.fetchBuyBackOrders(it.userID.toString(), userCountry)
                    }
                } else {
                    // The status key is read when the refresh fires, so it always matches the tab
                    // currently shown.
                    viewModel.refreshItems(tabItems[selectedTab.value].statusKey)
                }
            }) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Only a missing user ID selects the login prompt. A guest user that has an ID
                // still gets the orders list.
                val userId = user?.userID
                if (userId != null) {
                    // The setter lambda writes the tapped index back into selectedTab. That
                    // recomputes the tab flags here and restarts the scroll watcher, whose keys
                    // include selectedTab.value.
                    CollapsingHeaderScreen( // Orders Screen
                        manager,
                        navController,
                        viewModel,
                        selectedTab.value,
                        { selectedTab.value = it },
                        tabItems,
                        lazyListState,
                        returnViewModel,
                        buyBackViewModel,
                        user,
                    )
                } else {
                    // The login prompt's only action is navigating to the auth module route.
                    EmptyLoginScreen {
                        navController.navigate(ScreenNav.UserAuthModule.route)
                    }
                }
            }
        }
    }
}

/**
 * Reads the user from UserManager rather than LocalUser. It shows a greeting, a wallet chip, the
 * phone number and the email when present.
 */
@Composable
fun ProfileHeaderLay(
    userManager: UserManager,
    navController: NavController
) {
    val user = userManager.user
    val phone = user?.userPhone
    val email = user?.userEmail
    // When the user or the balance is null, the price component receives an empty text.
    val walletBalance = user?.walletBalance?.toString().orEmpty()
    val userCountry = user?.userCountry ?: "UAE"
    // Modifier order matters here. The first padding is an outer 5dp margin outside the white
    // rounded card. The next two paddings are inside the card and add 10dp on every side plus 5dp
    // more vertically.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 5.dp, vertical = 5.dp)
            .background(color = Color.White, shape = RoundedCornerShape(12.dp))
            .padding(10.dp)
            .padding(horizontal = 0.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) lets the column take all the row width left after the other children are
        // measured.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // A null name leaves only the greeting followed by a trailing space.
                CommonText(
                    text = Strings.get(StringKey.HELLO) + " " + user?.userName.orEmpty(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                // The wallet chip is hidden only for "INTL". The "UAE" fallback for a missing
                // country still shows it.
                if (userCountry != "INTL") {
                    // clickable comes before background and padding, so the whole pill, including
                    // its padding, responds to taps.
                    Row(
                        modifier = Modifier.wrapContentWidth()
                            .clickable(onClick = {
                                AppLogger.log("Going to Wallet Screen")
                                navController.navigate(ScreenNav.WalletScreen.route)
                            })
                            .background(
                                color = Color(0xFFF0F0F0), // light background
                                shape = RoundedCornerShape(20.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Color.Unspecified leaves the drawable's own colors untouched instead of
                        // tinting it.
                        Icon(
                            painter = painterResource(Res.drawable.ic_wallet),
                            contentDescription = "Wallet",
                            modifier = Modifier.size(18.dp),
                            tint = Color.Unspecified
                        )
                        SmallPriceWithCurrencyIcon(
                            price = walletBalance
                        )
                    }
                }
            }

            phone?.let {
                // removePrefix strips at most one leading plus sign, e.g. "+123456" becomes
                // "123456". A number without a plus stays unchanged.
                val displayedPhone = phone.removePrefix("+")
                CenteredRow {
                    CommonText(
                        text = displayedPhone,
                        fontWeight = FontWeight.Light,
                        color = secondaryColor
                    )
                }
            }
            // Shown whenever email is non-null, including an empty string.
            email?.let {
                CenteredRow {
                    CommonText(
                        text = it,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        color = secondaryColor
                    )
                }
            }
        }
    }
}

/**
 * Small outlined text button. clip comes before background and clickable, so both the fill and the
 * click ripple follow the 6dp rounded shape. padding is last, so the padding area is clickable
 * too.
 */
@Composable
fun VerifyNowButton(
    modifier: Modifier = Modifier,
    text: String = Strings.get(StringKey.VERIFY_NOW),
    onClick: () -> Unit
) {
    CommonText(
        text = text,
        color = colorAccent,
        fontWeight = FontWeight.Light,
        fontSize = 10.sp,
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(1.dp, colorAccent, RoundedCornerShape(6.dp))
            .clickable { onClick() }
            .padding(horizontal = 10.dp, vertical = 2.dp)
    )
}

/**
 * The opt-in is needed for stickyHeader, which keeps the tab row pinned while the orders scroll
 * under it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CollapsingHeaderScreen(
    userManager: UserManager,
    navController: NavController,
    viewModel: ProfileViewModel,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    tabItems: List<ProfileOrdersTabModel>,
    lazyListState: LazyListState,
    returnViewModel: OrderReturnViewModel,
    buyBackViewModel: BuyBackViewModel,
    user: User?
) {
    // Each state is collected separately, so a new result from any of the three view models
    // recomposes this list.
    val ordersState = viewModel.fetchOrdersListState.collectAsState()
    val returnOrdersState = returnViewModel.fetchOrdersListState.collectAsState()
    val buyBackOrdersState = buyBackViewModel.buybackOrdersState.collectAsState()
    val isBuyBackTabSelected = tabItems[selectedTab].statusKey == OrderTabStatusType.BUYBACK
    val userCountry = user?.userCountry ?: "UAE"


    val isAtTop by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex == 0 &&
                    lazyListState.firstVisibleItemScrollOffset < 10
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState
    ) {
        // The profile card is an ordinary first item, so it scrolls away while the sticky tabs
        // stay at the top.
        item {
            ProfileHeaderLay(userManager, navController)
        }
        // Sticky header with tabs
        stickyHeader {
            ProfileTabsStickyHeader(
                tabItems = tabItems,
                selectedTab = selectedTab,
                onTabSelected = onTabSelected,
                buyBackViewModel = buyBackViewModel,
                localUser = user,
                returnViewModel = returnViewModel,
                country = userCountry,
                viewModel = viewModel
            )
        }

        // Rows after the tabs depend on the selected tab. Only the result state picks the branch;
        // on success the rows come from the view model's productList, not from the result object.
        when (tabItems[selectedTab].statusKey) {
            OrderTabStatusType.RETURNS -> {
                when (val result = returnOrdersState.value) {
                    is ApiResultResource.Success -> {
                        val orderList = returnViewModel.productList ?: emptyList()
                        // Each order row is built by invoking the lambda returned from
                        // ReturnOrderItem with the item scope and the index.
                        items(orderList.size) { index ->
                            ReturnOrderItem(orderList, navController)(this, index)
                        }
                        // Added after the rows on every success, whether or not the list is empty.
                        item {
                            ProfileOrdersEmptyItem(orderList, navController)(this)
                        }
                    }

                    is ApiResultResource.Error -> {
                        item {
                            ProfileOrdersErrorItem(navController)(this)
                        }
                    }

                    is ApiResultResource.Loading -> {
                        // A spinner is added only while viewModel.currentPage is 1. On other pages
                        // this branch adds no rows below the tabs.
                        if (viewModel.currentPage == 1) {
                            item {
                                LoadingPlaceholder()
                            }
                        }
                    }

                    // null means no request has reported yet, so a fixed 30dp blank row holds the
                    // space.
                    null -> {
                        item {
                            IdlePlaceholder()
                        }
                    }
                }
            }

            // On success the layout is a sell item first, then one row per buyback order, then a
            // trailing item that receives the whole list.
            OrderTabStatusType.BUYBACK -> {
                when (val result = buyBackOrdersState.value) {
                    is ApiResultResource.Success -> {
                        val orderList = buyBackViewModel.productList ?: emptyList()
                        item {
                            CollapsingHeaderSellItem(navController)
                        }
                        items(orderList.size) { index ->
                            BuyBackListItem(orderList, tabItems, selectedTab, navController)(this, index)
                        }
                        item {
                            EmptyOrdersItem(orderList, navController)(this)
                        }
                    }

                    is ApiResultResource.Error -> {
                        item {
                            CollapsingHeaderErrorItem(navController)
                        }
                    }

                    is ApiResultResource.Loading -> {
                        // The first-page check reads buyBackViewModel's own page counter.
                        if (buyBackViewModel.currentPage == 1) {
                            item {
                                LoadingPlaceholder()
                            }
                        }
                    }

                    null -> {
                        item {
                            IdlePlaceholder()
                        }
                    }
                }
            }

            else -> {
                // Processing, delivered and cancelled share one result state and one list. The tab
                // is applied here by filtering on the status string, ignoring case.
                when (val result = ordersState.value) {
                    is ApiResultResource.Success -> {
                        val orderList = viewModel.productList ?: emptyList()
                        // Filter orders based on selected tab
                        val filteredOrders = when (tabItems[selectedTab].statusKey) {
                            // A status of "Completed" or "COMPLETED" both match, since the second
                            // argument turns on ignoreCase.
                            OrderTabStatusType.DELIVERED -> orderList.filter {
                                it.status.equals("completed", true)
                            }

                            OrderTabStatusType.CANCELLED -> orderList.filter {
                                it.status.equals(
                                    "canceled",
                                    true
                                )
                            }

                            OrderTabStatusType.RETURNS -> orderList.filter {
                                it.status.equals(
                                    "returned",
                                    true
                                )
                            }

                            // Processing is everything not matched elsewhere. For example,
                            // "shipped" is kept, while "Pending_Payment" is dropped and shows in
                            // none of these tabs.
                            OrderTabStatusType.PROCESSING -> {
                                orderList.filter {
                                    !it.status.equals("completed", true) &&
                                            !it.status.equals("canceled", true) &&
                                            !it.status.equals("returned", true) &&
                                            !it.status.equals(
                                                "pending_payment",
                                                true
                                            )
                                }
                            }

                            OrderTabStatusType.BUYBACK -> {
                                orderList.filter {
                                    it.status.equals(
                                        "buyback",
                                        true
                                    )
                                }
                            }
                        }

                        // Display empty state or orders list
                        if (filteredOrders.isEmpty()) {
                            // An empty filtered list shows this item in place of any order rows.
                            item {
                                CollapsingHeaderBuyBackItem(isBuyBackTabSelected, navController)
                            }
                        } else {
                            if (isBuyBackTabSelected) {
                                item {
                                    CollapsingHeaderSellItem(navController)
                                }
                            }
                            // Rows are built from the filtered list, so the indexes refer to
                            // filteredOrders, not to productList.
                            items(filteredOrders.size) { index ->
                                OrdersListItem(filteredOrders, tabItems, selectedTab, user, navController)(this, index)
                            }
                        }
                    }

                    is ApiResultResource.Error -> {
                        item {
                            ErrorPlaceholder()
                        }
                    }

                    is ApiResultResource.Loading -> {
                        // Unlike the returns and buyback branches, this spinner is shown on every
                        // page.
                        item {
                            LoadingPlaceholder()
                        }
                    }

                    null -> {
                        item {
                            IdlePlaceholder()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Arguments are positional, so their order must match the BuyBackConfirmationItemModel
 * constructor. Fields with no source in BuyBackOrder get null. gradePrice fills two slots, and
 * orderPrice, converted to Double, fills two more. A null orderPrice gives null in both.
 */
internal fun BuyBackOrder.toBuyBackConfirmationItemModel(): BuyBackConfirmationItemModel {
    return BuyBackConfirmationItemModel(
        address1,
        address2,
        area,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        deviceName,
        null,
        gradePrice,
        gradeTitle,
        gradeTitleAr,
        id,
        image,
        null,
        null,
        nickname,
        null,
        gradePrice,
        orderDate,
        orderId,
        orderPrice?.toDouble(),
        orderStatus,
        orderPrice?.toDouble(),
        state,
        null,
        null,
        null,
        null,
        userPhone,
        reason,
        country
    )
}

/**
 * Centred spinner row with 30dp padding, used for a first-page load.
 */
@Composable
private fun LoadingPlaceholder() {
    Box(modifier = Modifier.fillMaxWidth().padding(30.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = colorAccent)
    }
}

/**
 * Blank row shown before any result has been reported.
 */
@Composable
private fun IdlePlaceholder() {
    Box(modifier = Modifier.fillMaxWidth().height(30.dp))
}

/**
 * Generic localized error row, used only by the shared orders branch.
 */
@Composable
private fun ErrorPlaceholder() {
    Box(modifier = Modifier.fillMaxWidth().padding(30.dp), contentAlignment = Alignment.Center) {
        CommonText(text = Strings.get(StringKey.SOMETHING_WENT_WRONG))
    }
}
