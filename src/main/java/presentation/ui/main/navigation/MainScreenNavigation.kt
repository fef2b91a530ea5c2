package presentation.ui.main.navigation

import analytics.EventLoggerHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import org.koin.compose.getKoin
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.theme.LocalUser
import presentation.ui.theme.lightBackgroundColor
import storage.UserManager
import utils.langauge.LocaleManager

@Composable
fun MainScreenNavigation(
    navController: NavHostController,
    padding: PaddingValues,
    sharedViewModel: CartlowSharedViewModel,
    onNavGraphReady: () -> Unit
) {

    // Both LocaleManager and UserManager must be registered in Koin. If either is missing, get()
    // throws during composition.
    val localeManager: LocaleManager = getKoin().get()
    val userManager: UserManager = getKoin().get()
    // Because this is collected as state, a change to the user recomposes this function, so the
    // layout direction and LocalUser follow a language switch or a logout.
    val userState = userManager.userFlow.collectAsStateWithLifecycle()
    val user = userState.value
    // Only a language of "ar", in any letter case, gives right-to-left. A null user or a null
    // language gives left-to-right.
    val layoutDirection = if (user?.userLanguage.equals("ar", ignoreCase = true)) {
        LayoutDirection.Rtl
    } else {
        LayoutDirection.Ltr
    }
    // The provider wraps the whole NavHost, so every screen below is mirrored for right-to-left
    // and can read the current user without it being passed down.
    CompositionLocalProvider(
        LocalLayoutDirection provides layoutDirection,
        LocalUser provides user
    ) {
        // The NavHost applies the caller's padding first and the window insets after it, so
        // screens never draw under the system bars.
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

            // The start destination is this nested graph, so opening the app or navigating to
            // BottomNavScreenState.Home.route lands on ScreenNav.Home.
            navigation(
                startDestination = ScreenNav.Home.route,
                route = BottomNavScreenState.Home.route
            ) {

                composable(
                    route = ScreenNav.Home.route
                ) {
                    homeContent(navController, sharedViewModel)
                }

                composable(
                    route = ScreenNav.SearchHistory.route
                ) {
                    searchHistoryContent(navController)
                }
            }

            // Callers append "?product=<value>". A value containing '&', '?' or '/' must be
            // percent-encoded, or the argument is cut short or the route does not match.
            composable(
                route = ScreenNav.ProductDetails.route +
                        "?product={product}"
                ,
                arguments = listOf(navArgument("product") { type = NavType.StringType }),
            ) {
                // The State object is passed rather than its value, so the screen always reads the
                // current user.
                productDetailsContent(navController, sharedViewModel, userState)
            }




            composable(
                route = ScreenNav.UploadIDScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {


                uploadIdContent(navController)

            }

            composable(
                route = ScreenNav.ECardVerificationScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                eCardVerificationContent(navController)
            }


            // Here html is a path segment, not a query parameter. Any '/' in it must be encoded as
            // %2F, or the route will not match.
            composable(
                route = "COMMON_WEBVIEW/{html}",
                arguments = listOf(navArgument("html") { type = NavType.StringType })
            ) {
                commonWebViewContent(navController)
            }


            composable(
                route = ScreenNav.CommonWebViewWithLink.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType })
            ) {
                commonWebViewWithLinkContent(navController)
            }




            composable(
                route = ScreenNav.IOSBottomHTMLBottomSheet.route
            ) {
                iosBottomHtmlBottomSheetContent(sharedViewModel,navController)
            }

            composable(
                route = ScreenNav.CheckoutFlow.route
            ) {
                checkoutFlowContent(navController, sharedViewModel)
            }



            composable(
                route = BottomNavScreenState.Categories.route
            ) {
                categoriesContent(navController)
            }

            // This argument is parsed as a Boolean, so callers pass "true" or "false".
            composable(
                route = ScreenNav.BuyBackCategoriesScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.BoolType }),
            ) {
                buyBackCategoriesContent(navController)
            }


            composable(
                route = ScreenNav.LoginSignupVerificationScreen.route
            ) {

                loginSignupVerificationContent(navController)
            }

            composable(
                route = ScreenNav.SignInScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                signInContent(navController, sharedViewModel)
            }

            composable(
                route = ScreenNav.UserAuthConfirmationScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                userAuthConfirmationContent(navController)
            }

            composable(
                route = ScreenNav.SignupFormScreen.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                signupFormContent(navController)
            }


            composable(
                route = ScreenNav.LoginSignupScreen.route
            ) {

                loginSignupContent(navController)
            }


            composable(
                route = ScreenNav.BuyBackScreen.route
            ) {
                buyBackContent(navController)
            }

            composable(
                route = ScreenNav.ForgotPassword.route
            ) {
                forgotPasswordContent(navController)
            }


            composable(
                route = BottomNavScreenState.Cart.route
            ) {
                cartContent(navController)
            }

            composable(
                route = BottomNavScreenState.WishList.route
            ) {
                wishListContent(navController)
            }

            composable(
                route = ScreenNav.Payment.route
            ) {
                paymentContent(navController)
            }


            // resetToProfile navigates to this graph's route, which opens its start destination,
            // ScreenNav.Profile.
            navigation(
                startDestination = ScreenNav.Profile.route,
                route = BottomNavScreenState.Profile.route
            ) {
                // This runs while the graph is being built, not each time a Profile screen opens.
                // It shadows the outer user read from the flow.
                val user = userManager.user
                print("My USER ID: ${user?.userID}")

                composable(
                    route = ScreenNav.Profile.route
                ) {
                    profileContent(navController)
                }

                // The orderId value is filled only from the route string, so
                // ScreenNav.OrderDetails.route must contain an {orderId} placeholder.
                composable(
                    route = ScreenNav.OrderDetails.route,
                    arguments = listOf(navArgument("orderId") { type = NavType.StringType }),
                ) {
                    orderDetailsContent(navController)
                }

                composable(
                    route = ScreenNav.Settings.route
                ) {


                    settingsContent(navController, localeManager, userManager)

                }

                composable(
                    route = ScreenNav.HELP.route
                ) {
                    helpContent(navController)

                }
                composable(
                    route = ScreenNav.ContactUs.route
                ) {
                    contactUsContent(navController)
                }

                composable(
                    route = ScreenNav.EditProfile.route
                ) {
                    editProfileContent(navController)

                }
            }

            composable(
                route = ScreenNav.CountryAndLanguage.route
            ) {
                countryAndLanguageContent(navController, localeManager, userManager)

            }

            composable(
                route = ScreenNav.WalletScreen.route
            ) {
                walletContent(navController)
            }

            // Just like OrderDetails, ScreenNav.B2bOrderDetails.route must contain an {orderId}
            // placeholder for the argument to be filled.
            composable(
                route = ScreenNav.B2bOrderDetails.route,
                arguments = listOf(navArgument("orderId") { type = NavType.StringType }),
            ) {
                b2bOrderDetailsContent(navController)
            }

            composable(
                route = ScreenNav.OrderSuccess.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                orderSuccessContent(navController)
            }

            composable(
                route = ScreenNav.FullImagesScreen.route
            ) {
                fullImagesContent(navController)
            }

            composable(
                route = ScreenNav.TabbyScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                tabbyContent(navController)
            }

            composable(
                route = ScreenNav.CoinPaymentsScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                coinPaymentsContent(navController)
            }



            // The data argument is declared without a query suffix, so
            // ScreenNav.PhoneEmailVerification.route must contain {data} itself.
            composable(
                route = ScreenNav.PhoneEmailVerification.route,
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                phoneEmailVerificationContent(navController, sharedViewModel)
            }
            composable(
                route = ScreenNav.UserAuthModule.route
            ) {
                userAuthModuleContent(navController)
            }

            composable(
                route = ScreenNav.Search.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                searchContent(navController)
            }

            composable(
                route = ScreenNav.AddressList.route + "?model={model}",
                arguments = listOf(navArgument("model") { type = NavType.StringType }),
            ) {
                addressListContent(navController)
            }

            composable(
                route = ScreenNav.AddressForm.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                addressFormContent(navController)


            }

            // All four values are path segments. Each URL must be fully percent-encoded (for
            // example '/' as %2F and ':' as %3A), or the segments split apart and no route
            // matches.
            composable(
                route = "tamara_checkout/{url}/{successUrl}/{failUrl}/{cancelUrl}",
                arguments = listOf(
                    navArgument("url") { type = NavType.StringType },
                    navArgument("successUrl") { type = NavType.StringType },
                    navArgument("failUrl") { type = NavType.StringType },
                    navArgument("cancelUrl") { type = NavType.StringType }
                )

            ) {
                tamaraCheckoutContent(navController)
            }
            composable(
                route = ScreenNav.GiftCardDetails.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                giftCardDetailsContent(navController)
            }

            composable(
                route = ScreenNav.UserBankListScreen.route
            ) {
                userBankListContent(navController)
            }

            composable(
                route = ScreenNav.AddBankScreen.route
            ) {
                addBankContent(navController)
            }

            composable(
                route = ScreenNav.WithdrawalScreen.route
            ) {
                withdrawalContent(navController)
            }

            composable(
                route = ScreenNav.AdminSecondaryHomeScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                adminSecondaryHomeContent(navController, sharedViewModel)
            }

            composable(
                route = ScreenNav.SecondaryHomeScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {

                secondaryHomeContent(navController, sharedViewModel)
            }


            composable(
                route = ScreenNav.ReturnRequestScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                returnRequestContent(navController)
            }

            composable(
                route = ScreenNav.CustomerChat.route
            ) {
                customerChatContent(navController)
            }

            composable(
                route = ScreenNav.ReturnOrdersList.route
            ) {
                returnOrdersListContent(navController)
            }

            composable(
                route = ScreenNav.HtmlContentList.route
            ) {
                htmlContentListContent(navController)
            }

            composable(
                route = ScreenNav.ReturnOrderDetailScreen.route + "?data={data}",
                arguments = listOf(navArgument("data") { type = NavType.StringType }),
            ) {
                returnOrderDetailContent(navController)
            }


        }

        // The key is Unit, so this runs once after the first composition, when the NavHost has
        // already set its graph. Recompositions do not run it again, so the callback is a safe
        // point to start navigating.
        LaunchedEffect(Unit) {
            onNavGraphReady()
        }


    }
}

/**
 * The key is Unit, so one screen view is logged per entry into composition. A later change to
 * screenName is not logged again.
 */
@Composable
fun triggerScreenViewEvent(screenName: String) {
    LaunchedEffect(Unit) {
        EventLoggerHelper.logScreenView(screenName, "MainScreenNavigation")
    }
}

/**
 * findStartDestination descends through nested graphs to the first real screen, which here is
 * ScreenNav.Home.route rather than the Home graph route. If that destination has no route, nothing
 * happens.
 */
fun resetToStartDestination(navController: NavController) {
    val startDestinationRoute = navController.graph.findStartDestination().route
    if (startDestinationRoute != null) {
        // Popping inclusively removes the old Home entry and everything above it. launchSingleTop
        // avoids a duplicate, and restoreState = false gives Home fresh state instead of any saved
        // state.
        navController.navigate(startDestinationRoute) {
            popUpTo(startDestinationRoute) { inclusive = true }
            launchSingleTop = true
            restoreState = false
        }
    }
}

/**
 * If the Profile graph is not on the back stack, the pop is skipped and Profile is pushed on top
 * of the current stack.
 */
fun resetToProfile(navController: NavController) {
    val profileRoute = BottomNavScreenState.Profile.route
    navController.navigate(profileRoute) {
        popUpTo(profileRoute) { inclusive = true }
        launchSingleTop = true
        restoreState = false
    }
}
