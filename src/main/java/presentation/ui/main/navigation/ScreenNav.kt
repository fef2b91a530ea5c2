/*
 * Defines the app's navigation destinations as a closed set of singleton objects, each carrying
 * the route string a destination is matched by. Destinations that take input add createRoute,
 * which appends a query argument to that route. Most serialize a model to JSON with
 * kotlinx.serialization and URL-encode it under the key model. A few instead send a Base64 string,
 * a raw Boolean or a raw id. Only PhoneEmailVerification also reads its argument back through
 * parseArgs, and it, OrderDetails and B2bOrderDetails keep a {placeholder} template in route while
 * building concrete routes from a separate base.
 */
package presentation.ui.main.navigation

import data.remote.dto.productListing.request.SearchRequestModel

import domain.model.WebViewPassingData
import domain.model.cart.AddressesArgumentsModel
import domain.model.ecard.ECardVerificationPassingData
import domain.model.login.LoginSignupPassingData
import domain.model.payment.OrderSuccessfulPassingData
import domain.model.product.ProductSharedModel

import io.ktor.http.decodeURLPart
import io.ktor.http.encodeURLParameter
import io.ktor.util.encodeBase64

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import presentation.ui.verification.VerificationArgs

/**
 * route is the only state a destination holds. For most objects it is the bare name that
 * createRoute prefixes, but for the three templated objects it already contains "?key={key}", so
 * appending to it would duplicate the query.
 */
sealed class ScreenNav(val route: String) {
    data object HELP : ScreenNav("HELP")
    data object SignInScreen : ScreenNav("SIGN_IN_SCREEN") {
        fun createRoute(model: LoginSignupPassingData): String {
            // JSON text contains braces, quotes and colons, so URL-encoding keeps the whole object
            // as one query value; for example {"a":1} becomes %7B%22a%22%3A1%7D.
            val argsString = Json.encodeToString(model).encodeURLParameter()
            return "$route?model=$argsString"
        }


    }

    data object UserAuthModule : ScreenNav("AUTH_MODULE")

    data object UserAuthConfirmationScreen : ScreenNav("USER_AUTH_CONFIRMATION_SCREEN") {
        fun createRoute(model: LoginSignupPassingData): String {
            val argsString = Json.encodeToString(model).encodeURLParameter()
            return "$route?model=$argsString"
        }
    }

    data object Home : ScreenNav("HOME")
    data object ForgotPassword : ScreenNav("FORGOT_PASSWORD")
    data object StartScreen : ScreenNav("START_SCREEN")
    data object CountryAndLanguage : ScreenNav("COUNTRY_AND_LANGUAGE")
    data object FullImagesScreen : ScreenNav("FULL_IMAGES")
    /**
     * The template's {data} slot and base must stay in step: createRoute writes base plus
     * "?data=", which fills the slot the template declares.
     */
    data object PhoneEmailVerification : ScreenNav("VERIFICATION?data={data}") {
        /**
         * Names the query argument, matching the {data} placeholder in route.
         */
        private const val argData = "data"
        const val base = "VERIFICATION"

        /**
         * Uses the explicit VerificationArgs serializer, so the encoded form is exactly what
         * parseArgs expects to decode with the same serializer.
         */
        fun createRoute(args: VerificationArgs): String {
            val encodeURLParameter = (base + "?data=" + Json.encodeToString(
                VerificationArgs.serializer(), args
            ).encodeURLParameter())

            return encodeURLParameter
        }


        /**
         * Reverses createRoute: percent-escapes are decoded first, then the text is parsed as
         * VerificationArgs JSON. A null argument is replaced by an empty string before parsing.
         */
        fun parseArgs(encoded: String?): VerificationArgs {

            val decodedString = encoded?.decodeURLPart() ?: ""
            return Json.decodeFromString(VerificationArgs.serializer(), decodedString)
        }

    }

    data object CommonWebView : ScreenNav("COMMON_WEBVIEW")
    data object Profile : ScreenNav("PROFILE")

    data object HtmlContentList : ScreenNav("HTML_CONTENT_LIST")

    data object IOSBottomHTMLBottomSheet : ScreenNav("IOS_BOTTOM_HTML_SHEET")
    data object BuyBackCategoriesScreen : ScreenNav("BUY_BACK") {
        /**
         * The Boolean is appended as its literal text, "true" or "false", which needs no encoding.
         */
        fun createRoute(isFromThankYouScreen: Boolean): String {
            return "$route?data=$isFromThankYouScreen"
        }
    }

    data object ProductDetails : ScreenNav("PRODUCT_DETAILS") {
        fun createRoute(product: ProductSharedModel): String {
            // Same JSON-plus-URL-encoding scheme as the other model routes, but under the query
            // key product instead of model.
            val arg = Json.encodeToString<ProductSharedModel>(product).encodeURLParameter()
            return "$route?product=$arg"
        }
    }

    /**
     * createRoute builds from base, not route, so createRoute("42") yields
     * ORDER_DETAILS?orderId=42, which fits the {orderId} template. The id is inserted as given,
     * without encoding.
     */
    data object OrderDetails : ScreenNav("ORDER_DETAILS?orderId={orderId}") {
        const val base = "ORDER_DETAILS"
        const val orderID = "orderId"
        fun createRoute(id: String) = "$base?$orderID=$id"
    }

    data object ReturnOrdersList : ScreenNav("RETURN_ORDERS_LIST")

    data object ReturnOrderDetailScreen : ScreenNav("RETURN_ORDER_DETAIL_SCREEN")

    /**
     * Mirrors OrderDetails with its own base, so the two order screens never share a route.
     */
    data object B2bOrderDetails : ScreenNav("B2BORDER_DETAILS?orderId={orderId}") {
        const val base = "B2BORDER_DETAILS"
        const val orderID = "orderId"
        fun createRoute(id: String) = "$base?$orderID=$id"
    }

    data object GiftCardDetails : ScreenNav("GIFT_CARD_DETAILS")

    data object EditProfile : ScreenNav("EDIT_PROFILE")

    data object AddBankScreen : ScreenNav("ADD_USER_BANK_SCREEN")

    data object UserBankListScreen : ScreenNav("USER_BANK_LIST_SCREEN")

    data object SearchHistory : ScreenNav("SEARCH_HISTORY")

    data object Settings : ScreenNav("SETTINGS")

    data object ContactUs : ScreenNav("CONTACT_US")

    data object AddressList : ScreenNav("ADDRESSES") {
        fun createRoute(model: AddressesArgumentsModel): String {
            val arg = Json.encodeToString(model).encodeURLParameter()
            return "$route?model=$arg"
        }
    }

    data object SignupFormScreen : ScreenNav("SIGNUP_FORM_SCREEN") {
        fun createRoute(model: LoginSignupPassingData): String {
            val argsString = Json.encodeToString(model).encodeURLParameter()
            return "$route?model=$argsString"
        }
    }

    data object LoginSignupScreen : ScreenNav("LOGIN_SIGNUP_SCREEN")
    data object LoginSignupVerificationScreen : ScreenNav("LOGIN_SIGNUP_VERIFICATION_SCREEN") {
        fun createRoute(model: LoginSignupPassingData): String {
            val argsString = Json.encodeToString(model).encodeURLParameter()
            return "$route?model=$argsString"
        }
    }

    data object CoinPaymentsScreen : ScreenNav("COIN_PAYMENT_SCREEN")

    data object SecondaryHomeScreen : ScreenNav("SECONDARY_HOME_SCREEN") {
        fun createRoute(slug: String): String {
            // The slug's bytes are Base64-encoded and appended as given; for example "ab" becomes
            // "YWI=", giving SECONDARY_HOME_SCREEN?data=YWI=.
            val base64EncodedString = slug.encodeBase64()
            return "$route?data=$base64EncodedString"
        }
    }

    data object Payment : ScreenNav("PAYMENT_SCREEN")
    data object AddressForm : ScreenNav("ADD_EDIT_ADDRESS")

    data object Search : ScreenNav("SEARCH") {
        /**
         * The whole search request is sent as one JSON query value, so the destination receives
         * every field at once.
         */
        fun createRoute(model: SearchRequestModel): String {
            val arg = Json.encodeToString(model).encodeURLParameter()
            return "$route?model=$arg"
        }

    }

    data object CheckoutFlow : ScreenNav("CHECKOUT_FLOW_SCREEN")

    data object UploadIDScreen : ScreenNav("UPLOAD_ID_SCREEN") {
        /**
         * Takes the same model type as OrderSuccess, but under a distinct route name, so each
         * screen is reached separately.
         */
        fun createRoute(model: OrderSuccessfulPassingData): String {
            val argsString = Json.encodeToString(model).encodeURLParameter()
            return "$route?model=$argsString"
        }
    }

    data object OrderSuccess : ScreenNav("ORDER_SUCCESS") {
        fun createRoute(model: OrderSuccessfulPassingData): String {
            val argsString = Json.encodeToString(model).encodeURLParameter()
            return "$route?model=$argsString"
        }
    }

    data object ECardVerificationScreen : ScreenNav("E_CARD_VERIFICATION_SCREEN") {
        fun createRoute(model: ECardVerificationPassingData): String {
            val argsString = Json.encodeToString(model).encodeURLParameter()
            return "$route?model=$argsString"
        }
    }

    data object BuybackOrderDetailScreen : ScreenNav("BUYBACK_ORDER_DETAILS")

    data object BuyBackScreen : ScreenNav("BUY_BACK_SCREEN_WITH_BRANDS_DEVICES")
    data object WalletScreen : ScreenNav("WALLET")

    /**
     * Same Base64 scheme as SecondaryHomeScreen, kept under a separate route name.
     */
    data object AdminSecondaryHomeScreen : ScreenNav("ADMIN_SECONDARY_HOME_SCREEN") {
        fun createRoute(slug: String): String {
            val base64EncodedString = slug.encodeBase64()
            return "$route?data=$base64EncodedString"
        }
    }

    data object WithdrawalScreen : ScreenNav("WITHDRAWAL_SCREEN")

    data object TabbyScreen : ScreenNav("TABBY_SCREEN")
    data object CustomerChat : ScreenNav("CUSTOMER_CHAT")

    data object ReturnRequestScreen : ScreenNav("RETURN_REQUEST_SCREEN")

    data object AddressSelectionScreen : ScreenNav("BUYBACK_ADDRESS_SELECTION")

    /**
     * Shares the route string "COMMON_WEBVIEW" with CommonWebView. This object differs only in
     * appending a ?model= query built from WebViewPassingData.
     */
    data object CommonWebViewWithLink : ScreenNav("COMMON_WEBVIEW") {
        fun createRoute(model: WebViewPassingData): String {
            val argsString = Json.encodeToString(model).encodeURLParameter()
            return "$route?model=$argsString"
        }
    }
}
