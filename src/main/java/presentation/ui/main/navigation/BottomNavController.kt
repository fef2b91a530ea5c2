/*
 * Builds the app's main shell: a Scaffold that shows a five-tab bottom bar above the navigation
 * host, unless the current route is in a fixed exclusion list. BottomBar watches the back stack to
 * decide whether the bar is visible, and passes the Scaffold padding on to MainScreenNavigation.
 * BottomNav sets right-to-left or left-to-right layout from the selected language. It then hands
 * the current destination and the cart count from the shared view model to BottomNavContent.
 * BottomNavContent draws each tab and navigates on click, and it works out which tab is selected
 * from the back stack rather than from stored state.
 */
package presentation.ui.main.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.painterResource
import extensions.UserCountryAndLanguageManager
import presentation.components.CommonText
import presentation.components.ToastRenderer
import presentation.ui.home.CartlowSharedViewModel

@Composable
fun BottomBar(
    sharedViewModel: CartlowSharedViewModel,
    navController: NavHostController,
    onNavGraphReady: () -> Unit
) {

    val hideTab = sharedViewModel.hideTab.collectAsStateWithLifecycle()

    // Get current NavBackStackEntry for route based visibility
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // This is the route pattern the destination was registered with, placeholders included (for
    // example "?model={model}"), not the filled-in argument values.
    val currentRoute = navBackStackEntry?.destination?.route

    // Matching is exact string equality against currentRoute. A screen that must hide the bar
    // therefore has to appear here in exactly its registered form. For example, the Search screen
    // matches only as its route plus "?model={model}", not as the bare route.
    val routesWithoutBottomBar = listOf(
        ScreenNav.CountryAndLanguage.route,
        ScreenNav.SearchHistory.route,
        ScreenNav.WalletScreen.route,
        ScreenNav.AddBankScreen.route,
        ScreenNav.WithdrawalScreen.route,
        ScreenNav.UserBankListScreen.route,
        ScreenNav.UserBankListScreen.route,
        ScreenNav.Settings.route,
        "${ScreenNav.CommonWebView.route}?{html}",
        "COMMON_WEBVIEW/{html}",
        "ORDER_DETAILS?orderId={orderId}",
        "${ScreenNav.CommonWebViewWithLink.route}?model={model}",
        "VERIFICATION?data={data}",
        "${ScreenNav.Search.route}?model={model}",
        "${ScreenNav.LoginSignupScreen.route}?model={model}",
        "${ScreenNav.SignInScreen.route}?model={model}",
        "${ScreenNav.UserAuthConfirmationScreen.route}?model={model}",
        "${ScreenNav.SignupFormScreen.route}?model={model}",
        "${ScreenNav.SignupFormScreen.route}?model={model}",
        ScreenNav.Payment.route,
        "${ScreenNav.OrderSuccess.route}?model={model}",
        ScreenNav.CheckoutFlow.route,
        "${ScreenNav.ProductDetails.route}?product={product}",
        "${ScreenNav.CheckoutFlow.route}?model={model}",
        "${ScreenNav.ECardVerificationScreen.route}?model={model}",
        "${ScreenNav.AddressList.route}?model={model}",
        ScreenNav.AddressForm.route,
        ScreenNav.UserAuthModule.route,
        ScreenNav.ForgotPassword.route,
        ScreenNav.FullImagesScreen.route,
        "${ScreenNav.CoinPaymentsScreen.route}?data={data}",
        "${ScreenNav.TabbyScreen.route}?data={data}",
        ScreenNav.BuyBackScreen.route,
        "${ScreenNav.BuyBackCategoriesScreen.route}?data={data}",
        "${ScreenNav.SecondaryHomeScreen.route}?data={data}",
        "${ScreenNav.AdminSecondaryHomeScreen.route}?data={data}",
        "${ScreenNav.ReturnRequestScreen.route}?data={data}",
        ScreenNav.ReturnOrdersList.route,
        "${ScreenNav.ReturnOrderDetailScreen.route}?data={data}",
        ScreenNav.EditProfile.route,
        "${ScreenNav.AddressForm.route}?data={data}",
        ScreenNav.HtmlContentList.route,
        "${ScreenNav.GiftCardDetails.route}?data={data}",
        "B2BORDER_DETAILS?orderId={orderId}"
    )

    // Before any back stack entry exists, currentRoute is null, which is not in the list, so the
    // bar is shown.
    val shouldShowBottomBar = currentRoute !in routesWithoutBottomBar

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        bottomBar = {
            if (shouldShowBottomBar) {
                // The clip comes before the background, so the black fill follows the 15dp rounded
                // top corners instead of a plain rectangle.
                NavigationBar(
                    modifier = Modifier
                        .height(65.dp)
                        .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                        .background(Color.Black)

                ) { BottomNav(navController, sharedViewModel) }
            }
        }
    ) { paddingValues->
        ToastRenderer()
        // paddingValues includes the bottom bar's height while it is shown, so screen content is
        // not drawn underneath it. onNavGraphReady is passed through unchanged.
        MainScreenNavigation(navController, paddingValues, sharedViewModel, onNavGraphReady)
    }
}

@Composable
fun BottomNav(navController: NavController, sharedViewModel: CartlowSharedViewModel) {
    val coroutineScope = rememberCoroutineScope()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // The badge count updates whenever cartCount emits while this screen's lifecycle is at least
    // started.
    val cartItemCount by sharedViewModel.cartCount.collectAsStateWithLifecycle()

    val currentRoute = navBackStackEntry?.destination
    var selectedTab by rememberSaveable { mutableStateOf(BottomTab.HOME) }
    val isAr = UserCountryAndLanguageManager.selectedLanguageIsAr()
    var lastClickTime by remember { mutableStateOf(0L) }

    // When the language is Arabic the whole row is mirrored, so the Home tab sits at the right
    // edge and Profile at the left.
    CompositionLocalProvider(
        LocalLayoutDirection provides if (isAr) LayoutDirection.Rtl else LayoutDirection.Ltr
    ) {
        BottomAppBar(
            modifier = Modifier
                .background(color = Color.White),
            containerColor = Color.White
        ) {
            BottomNavContent(currentRoute, navController, coroutineScope, sharedViewModel, cartItemCount)
        }
    }

}

@Composable
fun BadgeBox(count: Int) {
    // The offset moves the badge 10dp right and 4dp up so it overlaps the icon's top corner. The
    // padding inside the circle background stretches it into a pill for longer counts, such as
    // "120", which is shown as is.
    Box(
        modifier = Modifier
            .offset(x = 10.dp, y = (-4).dp)
            .background(Color.Red, CircleShape)
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        CommonText(
            text = count.toString(),
            color = Color.White,
            fontSize = 10.sp
        )
    }
}

/**
 * The five tabs; a tab is selected when the current destination sits in its graph. The cart tab
 * carries the item count as a badge.
 */
@Composable
fun RowScope.BottomNavContent(
    currentDestination: NavDestination?,
    navController: NavController,
    scope: CoroutineScope,
    sharedViewModel: CartlowSharedViewModel,
    cartCount: Int
) {
    // This list sets the display order of the tabs, left to right, or right to left under Arabic.
    val tabs = listOf(
        BottomNavScreenState.Home,
        BottomNavScreenState.Categories,
        BottomNavScreenState.Cart,
        BottomNavScreenState.WishList,
        BottomNavScreenState.Profile
    )
    tabs.forEach { tab ->
        val selected = currentDestination?.hierarchy?.any { it.route == tab.route } == true
        val tabColor = if (selected) Color.Black else Color.Gray
        NavigationBarItem(
            selected = selected,
            onClick = {
                navController.navigate(tab.route) {
                    // Switching tabs pops back to the graph's start destination and saves the
                    // stack of the tab being left. restoreState then brings back the saved stack
                    // of the target tab. For example, going Home, then product details, then Cart,
                    // then Home again returns to the product details. launchSingleTop stops a
                    // second copy from being pushed when the current tab is tapped again.
                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            },
            icon = {
                Box {
                    // The painter switches between the selected and unselected icon, and the label
                    // text doubles as the accessibility description.
                    Icon(
                        painter = painterResource(if (selected) tab.selectedIcon else tab.unSelectedIcon),
                        contentDescription = tab.getLabel(),
                        tint = tabColor,
                        modifier = Modifier.height(22.dp)
                    )
                    // Only the Cart tab gets a badge, and only for a count above zero. A count of
                    // zero hides it.
                    if (tab == BottomNavScreenState.Cart && cartCount > 0) BadgeBox(cartCount)
                }
            },
            label = { CommonText(text = tab.getLabel(), color = tabColor, fontSize = 10.sp) },
            colors = NavigationBarItemDefaults.colors(indicatorColor = Color.Transparent)
        )
    }
}
