/*
 * Builds the app's single navigation graph in a Compose NavHost and hands shared state to every
 * screen. MainScreenNavigation gets the locale and user managers from Koin and collects the user
 * flow. It picks right-to-left layout when the user's language is "ar", then provides that
 * direction and the user through composition locals around the NavHost. Each destination delegates
 * to a small AnimatedContentScope extension that builds a route object and passes it the scope and
 * back-stack entry. The home and profile screens sit in two nested graphs; the reset helpers
 * rebuild the back stack to those graphs or to login.
 */
package presentation.ui.main.navigation

import analytics.EventLoggerHelper
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import org.koin.compose.getKoin
import domain.model.user.User
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.theme.LocalUser
import presentation.ui.theme.lightBackgroundColor
import storage.UserManager
import utils.langauge.LocaleManager

/**
 * Recomposes whenever the collected user changes, so the layout direction and LocalUser stay in
 * step with the user flow. The caller owns navController, padding and sharedViewModel; the same
 * instances reach every destination that takes them. onNavGraphReady is the caller's signal that
 * the host has been composed and navigation calls can start.
 */
@Composable
fun MainScreenNavigation(
    navController: NavHostController,
    padding: PaddingValues,
    sharedViewModel: CartlowSharedViewModel,
    onNavGraphReady: () -> Unit
) {

    // Both managers are fetched from the Koin container on each recomposition. The same two
    // references are later passed to the settings and country-and-language screens, so those
    // screens work on the objects this function reads.
    val localeManager: LocaleManager = getKoin().get()
    val userManager: UserManager = getKoin().get()
    // The flow is collected only while the lifecycle is at least STARTED, so a user change that
    // arrives in the background is seen on resume. The State object itself is kept, not just its
    // value, because the product details screen is given this State to read the current user
    // later.
    val userState = userManager.userFlow.collectAsStateWithLifecycle()
    val user = userState.value
    // Kotlin's equals on a nullable String returns false for a null receiver, so a missing user or
    // language falls back to Ltr. For example, "AR" gives Rtl, "en" gives Ltr and a null user
    // gives Ltr.
    val layoutDirection = if (user?.userLanguage.equals("ar", ignoreCase = true)) {
        LayoutDirection.Rtl
    } else {
        LayoutDirection.Ltr
    }
    // Every destination below reads its layout direction and the current user from these locals,
    // so a screen can get the user without a parameter. When the user's language changes, the
    // whole graph recomposes with the new direction.
    CompositionLocalProvider(
        LocalLayoutDirection provides layoutDirection,
        LocalUser provides user
    ) {
        // The modifiers apply in order. The background is drawn before any padding, so it also
        // fills the area under the caller's padding and the system-bar insets. The content is then
        // pushed in by that padding and the insets.
        NavHost(
            navController = navController,

            modifier = Modifier
                .fillMaxSize()
                .background(lightBackgroundColor)
                .padding(padding)
                .systemBarsPadding()
                .navigationBarsPadding(),

            startDestination = BottomNavScreenState.Home.route,
        ) {

            // This nested graph's route is the NavHost start destination, so the app opens here
            // and lands on ScreenNav.Home.route. Navigating to BottomNavScreenState.Home.route
            // later also resolves to that inner start screen.
            navigation(
                startDestination = ScreenNav.Home.route,
                route = BottomNavScreenState.Home.route
            ) {

                composable(
                    route = ScreenNav.Home.route
                ) {
                    // The it passed here and in every destination below is the NavBackStackEntry.
                    // The body reads its route arguments from that entry.
                    homeContent(navController, sharedViewModel, it)
                }

                composable(
                    route = ScreenNav.SearchHistory.route
                ) {
                    searchHistoryContent(navController, it)
                }
            }

            // The product is passed as the query parameter "product" and typed as a string. The
            // screen gets it from the entry's arguments, so any value with reserved URL characters
            // has to be encoded by whoever builds the route.
            composable(
                route = ScreenNav.ProductDetails.route +
                        "?product={product}"
                ,
                arguments = listOf(navArgument("product") { type = NavType.StringType }),
            ) {
                // userState is passed as a State rather than its current value, so the screen
                // reads the latest user each time it recomposes.
                productDetailsContent(navController, sharedViewModel, userState, it)
            }




            // This and the other "?model={model}" routes take one string query argument named
            // model. The receiving screen decodes it from the entry.
            composable(
                route = ScreenNav.UploadIDScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {


                uploadIdContent(navController, it)

            }

            composable(
                route = ScreenNav.ECardVerificationScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                eCardVerificationContent(navController, it)
            }


            // The html value is a required path segment, not a query parameter. A value holding
            // "/" must be URL-encoded by the caller, or the route will not match.
            composable(
                route = "COMMON_WEBVIEW/{html}",
                arguments = listOf(navArgument("html") { type = NavType.StringType })
            ) {
                commonWebViewContent(navController, it)
            }


            composable(
                route = ScreenNav.CommonWebViewWithLink.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType })
            ) {
                commonWebViewWithLinkContent(navController, it)
            }




            // Nothing but shared view model and controller is passed, so any content this sheet
            // shows has to arrive through the shared view model or the entry.
            composable(
                route = ScreenNav.IOSBottomHTMLBottomSheet.route
            ) {
                iosBottomHtmlBottomSheetContent(sharedViewModel,navController, it)
            }

            composable(
                route = ScreenNav.CheckoutFlow.route
            ) {
                checkoutFlowContent(navController, sharedViewModel, it)
            }



            composable(
                route = BottomNavScreenState.Categories.route
            ) {
                categoriesContent(navController, it)
            }

            // This data argument is parsed as a boolean, so the caller must pass "true" or
            // "false"; any other text fails to parse as BoolType.
            composable(
                route = ScreenNav.BuyBackCategoriesScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.BoolType }),
            ) {
                buyBackCategoriesContent(navController, it)
            }


            composable(
                route = ScreenNav.LoginSignupVerificationScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {

                loginSignupVerificationContent(navController, it)
            }

            // The sign-in screen gets the shared view model, so state it changes there is visible
            // to the other destinations holding the same instance.
            composable(
                route = ScreenNav.SignInScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                signInContent(navController, sharedViewModel, it)
            }

            composable(
                route = ScreenNav.UserAuthConfirmationScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                userAuthConfirmationContent(navController, it)
            }

            composable(
                route = ScreenNav.SignupFormScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                signupFormContent(navController, it)
            }


            composable(
                route = ScreenNav.LoginSignupScreen.route
            ) {

                loginSignupContent(navController, it)
            }


            composable(
                route = ScreenNav.BuyBackScreen.route
            ) {
                buyBackContent(navController, it)
            }

            composable(
                route = ScreenNav.ForgotPassword.route
            ) {
                forgotPasswordContent(navController, it)
            }


            composable(
                route = BottomNavScreenState.Cart.route
            ) {
                cartContent(navController, it)
            }

            composable(
                route = BottomNavScreenState.WishList.route
            ) {
                wishListContent(navController, it)
            }

            composable(
                route = ScreenNav.Payment.route
            ) {
                paymentContent(navController, it)
            }


            // This is the second nested graph. resetToProfile navigates to its route, which
            // resolves to ScreenNav.Profile.route as the start screen.
            navigation(
                startDestination = ScreenNav.Profile.route,
                route = BottomNavScreenState.Profile.route
            ) {
                val user = userManager.user
                print("My USER ID: ${user?.userID}")

                composable(
                    route = ScreenNav.Profile.route
                ) {
                    profileContent(navController, it)
                }

                // The orderId argument only gets a value if ScreenNav.OrderDetails.route has an
                // {orderId} placeholder or query field. Nothing is appended to the route here.
                composable(
                    route = ScreenNav.OrderDetails.route,
                    arguments = listOf(navArgument("orderId") { type = NavType.StringType }),
                ) {
                    orderDetailsContent(navController, it)
                }

                composable(
                    route = ScreenNav.Settings.route
                ) {


                    // Settings gets the same locale and user managers resolved at the top, so any
                    // language it writes through userManager flows back through userFlow and can
                    // flip the layout direction.
                    settingsContent(navController, localeManager, userManager, it)

                }

                composable(
                    route = ScreenNav.HELP.route
                ) {
                    helpContent(navController, it)

                }
                composable(
                    route = ScreenNav.ContactUs.route
                ) {
                    contactUsContent(navController, it)
                }

                composable(
                    route = ScreenNav.EditProfile.route
                ) {
                    editProfileContent(navController, it)

                }
            }

            // Sits outside the profile graph, so navigating here does not go through the Profile
            // start destination, though it gets the same managers as Settings.
            composable(
                route = ScreenNav.CountryAndLanguage.route
            ) {
                countryAndLanguageContent(navController, localeManager, userManager, it)

            }

            composable(
                route = ScreenNav.WalletScreen.route
            ) {
                walletContent(navController, it)
            }

            // Like OrderDetails, orderId is declared without appending a placeholder, so it relies
            // on ScreenNav.B2bOrderDetails.route to carry the argument.
            composable(
                route = ScreenNav.B2bOrderDetails.route,
                arguments = listOf(navArgument("orderId") { type = NavType.StringType }),
            ) {
                b2bOrderDetailsContent(navController, it)
            }

            composable(
                route = ScreenNav.OrderSuccess.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                orderSuccessContent(navController, it)
            }

            composable(
                route = ScreenNav.FullImagesScreen.route
            ) {
                fullImagesContent(navController, it)
            }

            // These data routes take a single optional-looking string query parameter. The
            // destination bodies below read data from the entry rather than from the route text.
            composable(
                route = ScreenNav.TabbyScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                tabbyContent(navController, it)
            }

            composable(
                route = ScreenNav.CoinPaymentsScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                coinPaymentsContent(navController, it)
            }



            // data is declared but no query or path text is appended here, so the argument is
            // filled only if ScreenNav.PhoneEmailVerification.route already names it.
            composable(
                route = ScreenNav.PhoneEmailVerification.route,
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                phoneEmailVerificationContent(navController, sharedViewModel, it)
            }
            composable(
                route = ScreenNav.UserAuthModule.route
            ) {
                userAuthModuleContent(navController, it)
            }

            composable(
                route = ScreenNav.Search.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                searchContent(navController, it)
            }

            composable(
                route = ScreenNav.AddressList.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                addressListContent(navController, it)
            }

            composable(
                route = ScreenNav.AddressForm.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                addressFormContent(navController, it)


            }

            // All four values are path segments, and each is a URL with slashes. Every one must be
            // URL-encoded when the route is built, or the four-segment pattern will not match.
            composable(
                route = "tamara_checkout/{url}/{successUrl}/{failUrl}/{cancelUrl}",
                arguments = listOf(
                    navArgument("url") { type = NavType.StringType },
                    navArgument("successUrl") { type = NavType.StringType },
                    navArgument("failUrl") { type = NavType.StringType },
                    navArgument("cancelUrl") { type = NavType.StringType }
                )

            ) {
                tamaraCheckoutContent(navController, it)
            }
            composable(
                route = ScreenNav.GiftCardDetails.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                giftCardDetailsContent(navController, it)
            }

            composable(
                route = ScreenNav.UserBankListScreen.route
            ) {
                userBankListContent(navController, it)
            }

            composable(
                route = ScreenNav.AddBankScreen.route
            ) {
                addBankContent(navController, it)
            }

            composable(
                route = ScreenNav.WithdrawalScreen.route
            ) {
                withdrawalContent(navController, it)
            }

            // The admin and regular secondary home screens share the same argument shape and both
            // receive the shared view model.
            composable(
                route = ScreenNav.AdminSecondaryHomeScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                adminSecondaryHomeContent(navController, sharedViewModel, it)
            }

            composable(
                route = ScreenNav.SecondaryHomeScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {

                secondaryHomeContent(navController, sharedViewModel, it)
            }


            composable(
                route = ScreenNav.ReturnRequestScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                returnRequestContent(navController, it)
            }

            composable(
                route = ScreenNav.CustomerChat.route
            ) {
                customerChatContent(navController, it)
            }

            composable(
                route = ScreenNav.ReturnOrdersList.route
            ) {
                returnOrdersListContent(navController, it)
            }

            composable(
                route = ScreenNav.HtmlContentList.route
            ) {
                htmlContentListContent(navController, it)
            }

            composable(
                route = ScreenNav.ReturnOrderDetailScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                returnOrderDetailContent(navController, it)
            }


        }

        // The effect runs once, after the composition that first includes the NavHost is applied.
        // The Unit key stops later recompositions from firing it again. It fires again only if
        // this function leaves composition and returns.
        LaunchedEffect(Unit) {
            onNavGraphReady()
        }


    }
}

/**
 * Logs a screen view once each time the calling composable enters composition, with
 * "MainScreenNavigation" as the fixed source. Recompositions of the caller do not log again, but
 * leaving the screen and coming back does.
 */
@Composable
fun triggerScreenViewEvent(screenName: String) {
    LaunchedEffect(Unit) {
        EventLoggerHelper.logScreenView(screenName, "MainScreenNavigation")
    }
}

/**
 * findStartDestination follows nested graphs down to their leaf start. Here the NavHost start is
 * the home graph, whose start is ScreenNav.Home.route, so that is the route used. If the leaf has
 * no route string, the call does nothing.
 */
fun resetToStartDestination(navController: NavController) {
    val startDestinationRoute = navController.graph.findStartDestination().route
    if (startDestinationRoute != null) {
        // Popping up to the same route with inclusive removes the existing Home entry and
        // everything above it, then pushes a fresh one. restoreState false stops any saved state
        // from a tab switch being brought back.
        navController.navigate(startDestinationRoute) {
            popUpTo(startDestinationRoute) { inclusive = true }
            launchSingleTop = true
            restoreState = false
        }
    }
}

/**
 * Targets the profile graph's route, not the inner Profile screen. popUpTo with inclusive clears
 * any existing profile-graph entries, and the fresh graph entry opens on its start screen.
 */
fun resetToProfile(navController: NavController) {
    val profileRoute = BottomNavScreenState.Profile.route
    navController.navigate(profileRoute) {
        popUpTo(profileRoute) { inclusive = true }
        launchSingleTop = true
        restoreState = false
    }
}

/**
 * The top-level function and this extension would both compile to a static method taking one
 * NavController, so each extension gets a distinct JVM name to avoid a signature clash.
 */
@JvmName("resetToStartDestinationOf")
fun NavController.resetToStartDestination() = resetToStartDestination(this)

@JvmName("resetToProfileOf")
fun NavController.resetToProfile() = resetToProfile(this)

/**
 * After a logout the stack is cleared back to the start destination and the login screen is
 * pushed on top of it.
 */
fun NavController.resetToLogin() {
    resetToStartDestination(this)
    // The reset has to run first so that back from login leaves a single fresh Home entry
    // underneath. launchSingleTop stops a second login entry if one is already on top.
    navigate(ScreenNav.UserAuthModule.route) { launchSingleTop = true }
}

// The body of each MainScreenNavigation destination: its route class, shown with the destination's scope and entry.

@Composable
internal fun AnimatedContentScope.homeContent(navController: NavHostController, sharedViewModel: CartlowSharedViewModel, entry: NavBackStackEntry) =
    HomeScreenRoute(navController, sharedViewModel)(this, entry)

/**
 * This and the other wrappers construct the route object with the controller and any shared
 * dependencies. They invoke it with this AnimatedContentScope and the entry, so animation scope
 * and arguments reach the screen unchanged.
 */
@Composable
internal fun AnimatedContentScope.searchHistoryContent(navController: NavHostController, entry: NavBackStackEntry) =
    SearchHistoryRoute(navController)(this, entry)

/**
 * Takes the State rather than a User so the value read inside stays current when the user flow
 * emits.
 */
@Composable
internal fun AnimatedContentScope.productDetailsContent(navController: NavHostController, sharedViewModel: CartlowSharedViewModel, userState: State<User?>, entry: NavBackStackEntry) =
    MainScreenNavigationComposable3(navController, sharedViewModel, userState)(this, entry)

@Composable
internal fun AnimatedContentScope.uploadIdContent(navController: NavHostController, entry: NavBackStackEntry) =
    UploadNationalIdRoute(navController)(this, entry)

/**
 * Backs the ECardVerificationScreen route, so the model query argument reaches the route object
 * only through entry.
 */
@Composable
internal fun AnimatedContentScope.eCardVerificationContent(navController: NavHostController, entry: NavBackStackEntry) =
    ECardEmailPhoneInputContent(navController)(this, entry)

/**
 * Backs the html path route; decoding of the html segment happens inside the route object from
 * entry.
 */
@Composable
internal fun AnimatedContentScope.commonWebViewContent(navController: NavHostController, entry: NavBackStackEntry) =
    CommonWebViewHtmlContent(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.commonWebViewWithLinkContent(navController: NavHostController, entry: NavBackStackEntry) =
    CommonWebViewWithLinkRoute(navController)(this, entry)

/**
 * The parameter order differs from most wrappers here, with the shared view model first, matching
 * the call at the bottom-sheet destination.
 */
@Composable
internal fun AnimatedContentScope.iosBottomHtmlBottomSheetContent(sharedViewModel: CartlowSharedViewModel, navController: NavHostController, entry: NavBackStackEntry) =
    CommonWebViewBottomSheetRoute(sharedViewModel, navController)(this, entry)

/**
 * The checkout flow gets the shared view model so state set on other screens holding the same
 * instance is visible during checkout.
 */
@Composable
internal fun AnimatedContentScope.checkoutFlowContent(navController: NavHostController, sharedViewModel: CartlowSharedViewModel, entry: NavBackStackEntry) =
    CheckoutFlowRoute(navController, sharedViewModel)(this, entry)

@Composable
internal fun AnimatedContentScope.categoriesContent(navController: NavHostController, entry: NavBackStackEntry) =
    CategoryRoute(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.buyBackCategoriesContent(navController: NavHostController, entry: NavBackStackEntry) =
    BuyBackCategoriesRoute(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.loginSignupVerificationContent(navController: NavHostController, entry: NavBackStackEntry) =
    MobileVerificationRoute(navController)(this, entry)

/**
 * Backs the sign-in route and gets the shared view model, the same instance given to the home and
 * checkout wrappers.
 */
@Composable
internal fun AnimatedContentScope.signInContent(navController: NavHostController, sharedViewModel: CartlowSharedViewModel, entry: NavBackStackEntry) =
    SignInSwitcherRoute(navController, sharedViewModel)(this, entry)

/**
 * The next wrappers up to the payment screen all take only the controller, so their screens depend
 * on the entry alone for arguments.
 */
@Composable
internal fun AnimatedContentScope.userAuthConfirmationContent(navController: NavHostController, entry: NavBackStackEntry) =
    MainScreenNavigationComposable21(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.signupFormContent(navController: NavHostController, entry: NavBackStackEntry) =
    MainScreenNavigationComposable23(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.loginSignupContent(navController: NavHostController, entry: NavBackStackEntry) =
    MainScreenNavigationComposable24(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.buyBackContent(navController: NavHostController, entry: NavBackStackEntry) =
    MainScreenNavigationComposable25(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.forgotPasswordContent(navController: NavHostController, entry: NavBackStackEntry) =
    MainScreenNavigationComposable26(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.cartContent(navController: NavHostController, entry: NavBackStackEntry) =
    MainScreenNavigationComposable27(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.wishListContent(navController: NavHostController, entry: NavBackStackEntry) =
    MainScreenNavigationComposable28(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.paymentContent(navController: NavHostController, entry: NavBackStackEntry) =
    MainScreenNavigationComposable29(navController)(this, entry)

/**
 * Unlike the wrappers above, the profile-graph screens use with. It makes the route object an
 * implicit receiver and calls its invoke with just the entry, while this AnimatedContentScope
 * remains an outer implicit receiver.
 */
@Composable
internal fun AnimatedContentScope.profileContent(navController: NavHostController, entry: NavBackStackEntry) =
    with(ProfileComposable(navController)) { invoke(entry) }

@Composable
internal fun AnimatedContentScope.orderDetailsContent(navController: NavHostController, entry: NavBackStackEntry) =
    with(OrderDetailsComposable(navController)) { invoke(entry) }

/**
 * Forwards the two managers from MainScreenNavigation, so settings and the main graph share one
 * locale and user source.
 */
@Composable
internal fun AnimatedContentScope.settingsContent(navController: NavHostController, localeManager: LocaleManager, userManager: UserManager, entry: NavBackStackEntry) =
    with(SettingsComposable(navController, localeManager, userManager)) { invoke(entry) }

@Composable
internal fun AnimatedContentScope.helpContent(navController: NavHostController, entry: NavBackStackEntry) =
    with(HelpComposable(navController)) { invoke(entry) }

@Composable
internal fun AnimatedContentScope.contactUsContent(navController: NavHostController, entry: NavBackStackEntry) =
    with(ContactUsComposable(navController)) { invoke(entry) }

@Composable
internal fun AnimatedContentScope.editProfileContent(navController: NavHostController, entry: NavBackStackEntry) =
    with(PersonalInformationComposable(navController)) { invoke(entry) }

/**
 * Uses the same with-and-invoke form as the profile-graph screens, although its destination is
 * declared outside that graph.
 */
@Composable
internal fun AnimatedContentScope.countryAndLanguageContent(navController: NavHostController, localeManager: LocaleManager, userManager: UserManager, entry: NavBackStackEntry) =
    with(ChooseYourLocationComposable(navController, localeManager, userManager)) { invoke(entry) }

/**
 * The wallet, B2B order and order-success wrappers follow the same with-and-invoke form and take
 * only the controller.
 */
@Composable
internal fun AnimatedContentScope.walletContent(navController: NavHostController, entry: NavBackStackEntry) =
    with(WalletComposable(navController)) { invoke(entry) }

@Composable
internal fun AnimatedContentScope.b2bOrderDetailsContent(navController: NavHostController, entry: NavBackStackEntry) =
    with(B2bOrderDetailsComposable(navController)) { invoke(entry) }

@Composable
internal fun AnimatedContentScope.orderSuccessContent(navController: NavHostController, entry: NavBackStackEntry) =
    with(OrderSuccessfulComposable(navController)) { invoke(entry) }

/**
 * Returns to the direct call form: the route object is invoked with this scope and the entry.
 */
@Composable
internal fun AnimatedContentScope.fullImagesContent(navController: NavHostController, entry: NavBackStackEntry) =
    FullImagesRoute(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.tabbyContent(navController: NavHostController, entry: NavBackStackEntry) =
    TabbyRoute(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.coinPaymentsContent(navController: NavHostController, entry: NavBackStackEntry) =
    CoinPaymentsRoute(navController)(this, entry)

/**
 * Gets the shared view model, so the verification result can be seen by the sign-in and home
 * screens sharing the same instance.
 */
@Composable
internal fun AnimatedContentScope.phoneEmailVerificationContent(navController: NavHostController, sharedViewModel: CartlowSharedViewModel, entry: NavBackStackEntry) =
    OtpVerificationRoute(navController, sharedViewModel)(this, entry)

/**
 * Backs ScreenNav.UserAuthModule.route, the screen that resetToLogin pushes on top of a fresh Home
 * entry.
 */
@Composable
internal fun AnimatedContentScope.userAuthModuleContent(navController: NavHostController, entry: NavBackStackEntry) =
    LoginSignupFirstRoute(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.searchContent(navController: NavHostController, entry: NavBackStackEntry) =
    SearchRoute(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.addressListContent(navController: NavHostController, entry: NavBackStackEntry) =
    AddressListRoute(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.addressFormContent(navController: NavHostController, entry: NavBackStackEntry) =
    AddressFormDestination(navController)(this, entry)

/**
 * Backs the four-segment checkout route; the url, successUrl, failUrl and cancelUrl values come to
 * the route object through entry.
 */
@Composable
internal fun AnimatedContentScope.tamaraCheckoutContent(navController: NavHostController, entry: NavBackStackEntry) =
    TamaraCheckoutDestination(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.giftCardDetailsContent(navController: NavHostController, entry: NavBackStackEntry) =
    GiftCardDetailsDestination(navController)(this, entry)

/**
 * The bank list, add-bank and withdrawal wrappers take only the controller and pass the entry
 * through unchanged.
 */
@Composable
internal fun AnimatedContentScope.userBankListContent(navController: NavHostController, entry: NavBackStackEntry) =
    UserBanksListDestination(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.addBankContent(navController: NavHostController, entry: NavBackStackEntry) =
    AddBankDetailsDestination(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.withdrawalContent(navController: NavHostController, entry: NavBackStackEntry) =
    WithdrawalDestination(navController)(this, entry)

/**
 * Both secondary home wrappers forward the shared view model along with the data argument carried
 * in entry.
 */
@Composable
internal fun AnimatedContentScope.adminSecondaryHomeContent(navController: NavHostController, sharedViewModel: CartlowSharedViewModel, entry: NavBackStackEntry) =
    AdminSecondaryHomeDestination(navController, sharedViewModel)(this, entry)

@Composable
internal fun AnimatedContentScope.secondaryHomeContent(navController: NavHostController, sharedViewModel: CartlowSharedViewModel, entry: NavBackStackEntry) =
    SecondaryHomeDestination(navController, sharedViewModel)(this, entry)

/**
 * Backs the return request route, whose data query argument is read from entry inside the route
 * object.
 */
@Composable
internal fun AnimatedContentScope.returnRequestContent(navController: NavHostController, entry: NavBackStackEntry) =
    ReturnRequestDestination(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.customerChatContent(navController: NavHostController, entry: NavBackStackEntry) =
    CustomerCareChatDestination(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.returnOrdersListContent(navController: NavHostController, entry: NavBackStackEntry) =
    ReturnOrdersContent(navController)(this, entry)

@Composable
internal fun AnimatedContentScope.htmlContentListContent(navController: NavHostController, entry: NavBackStackEntry) =
    HtmlContentListContent(navController)(this, entry)

/**
 * Last wrapper; like the return request screen it reads its data query argument from the entry it
 * is given.
 */
@Composable
internal fun AnimatedContentScope.returnOrderDetailContent(navController: NavHostController, entry: NavBackStackEntry) =
    ReturnOrderDetailContent(navController)(this, entry)
