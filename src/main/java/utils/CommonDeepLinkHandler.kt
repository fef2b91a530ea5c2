/*
 * Turns an incoming link URL into navigation and affiliate-tracking side effects. handleDeepLink
 * parses the URL with Ktor and reports any "guid" click through the shared view model. It then
 * resets affiliate attribution on the ValvoTra instance from Koin and sets a new one for Admitad
 * or Optimise links. Last, it walks one ordered if/else chain of substring tests on the path and
 * raw URL, where the first match picks the screen, so a URL that fits several patterns goes to the
 * earliest branch. The helpers read query values, build SearchRequestModel objects, open product
 * details, and chain a profile-tab switch with a delayed follow-up.
 */
package utils

import valvotra.ValvoTra
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import data.remote.api.AppConfig
import data.remote.api.Environment
import data.remote.dto.productListing.request.SearchRequestModel
import domain.model.product.ProductSharedModel
import io.ktor.http.Parameters
import io.ktor.http.Url
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter
import io.ktor.util.decodeBase64String
import io.ktor.util.encodeBase64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.main.navigation.BottomNavScreenState
import presentation.ui.main.navigation.ScreenNav
import utils.applogger.AppLogger

/**
 * Must receive an absolute URL, because both Ktor's Url and the raw-string helpers below read from
 * it. Every call clears the stored affiliate and performs at most one navigation.
 */
fun handleDeepLink(
    rawUrl:String,
    navController: NavController,
    sharedModel: CartlowSharedViewModel
) {
    val url = Url(rawUrl)
    val path = url.encodedPath
    // Ktor's Parameters hold already-decoded values, and indexing returns the first value for a
    // repeated key.
    val queryParams = url.parameters

    val appLinkPath = path.trim(*charArrayOf())

    // Resolved from the Koin root scope on every call, so Koin must be started with a ValvoTra
    // definition or this lookup throws.
    val valvoTra: ValvoTra = KoinPlatform.getKoin().scopeRegistry.rootScope.get()
    // The guid click is reported before routing and regardless of which screen the link opens.
    val clickId = queryParams["guid"]

    AppLogger.log("Raw URL: $rawUrl")
    AppLogger.log("queryParams paths Raw URL: ${queryParams.isEmpty()}")
    AppLogger.log("GUID: ${clickId.toString()}")

    val removePrefix: String = "";

    if(!clickId.isNullOrBlank()){
        AppLogger.log("GUID Ready for API Call: $clickId")

        // The parameter value is already decoded once by Ktor, so this decodes it again. For
        // example, "%2541" in the URL becomes "%41" in parameters and then "A" here.
        val decodedGuid = clickId.decodeURLQueryComponent()
        val cleanedGuid = decodedGuid.replace(Regex(removePrefix), "")
        AppLogger.log("Calling notificationClickEvent with: $cleanedGuid")
        AppLogger.log("Calling : $sharedModel")

        sharedModel.notificationClickEvent(cleanedGuid)
        AppLogger.log("notificationClickEvent called")
    }

    // Every branch clears the previous affiliate, and only admitad_uid and sskey set a new one.
    // The tests run on the whole raw URL, so the name counts anywhere in it. When a URL has both
    // names, Admitad wins because it is checked first.
    if (rawUrl.contains("admitad_uid") == true) {
        valvoTra.clearAffiliate();
        // If the name appears in the URL but not as a parameter key, the click id is "" and the
        // session start returns early, so the affiliate stays cleared.
        val (clickID, publisherID) = getAdmitAdId(queryParams,valvoTra)
        startAdmitAdClickIdSession(clickID, publisherID, valvoTra)
    }else if (rawUrl.contains("sskey") == true) {
        valvoTra.clearAffiliate();
        val (clickID, publisherID) = getOptimiseId(queryParams,valvoTra)
        startOptimiseAdClickIdSession(clickID, publisherID, valvoTra)
    }  else if (rawUrl.contains("fbclid") == true) {
        valvoTra.clearAffiliate();
    } else if (rawUrl.contains("wbraid") == true || rawUrl.contains("gbraid") == true) {
        valvoTra.clearAffiliate();
    } else {
        valvoTra.clearAffiliate();
    }


    // The product id is the last path segment, still percent-encoded because encodedPath is used.
    // For example, "/product-detail/ab%20c" gives "ab c". A trailing slash leaves an empty last
    // segment, and then no navigation happens.
    if ((path.contains("/product-detail/"))) {
        val segments = path.split("/")
        var pid =  segments.lastOrNull().orEmpty()

        if (pid.isNotEmpty()) {
            pid = pid.decodeURLQueryComponent()
            moveToPDPScreen(navController,pid)
        }
    } else if (path.endsWith("")) {
        // getQueryParam already returns a decoded value, so this decodes it a second time.
        var pid = getQueryParam(rawUrl, "value")?.decodeURLQueryComponent()
        if (pid != null) {
            moveToPDPScreen(navController,pid)
        }
    } else if(path.contains("")){
        val pid = extractProductId(rawUrl)

        pid?.let {
            moveToPDPScreen(navController,pid)
        }

    }  else if (path.contains("/listing/")) {
        // Takes the last path segment. If isBase64Encoded accepts it, the segment is decoded and
        // every "_CARTLOW" is removed ignoring case, so a decoded "123_cartlow" becomes "123".
        // Otherwise the segment is used unchanged as the product id.
        var pid =  path.substringAfterLast("/")
        if(pid.isBase64Encoded()){
            pid = pid.decodeBase64String().replace("_CARTLOW","", ignoreCase = true)
            moveToPDPScreen(navController,pid)
        }else{
            moveToPDPScreen(navController,pid)
        }
    } else if (path.contains("/student-discount")) {
    } else if (path.contains("/buyback")) {
        navController.navigate(ScreenNav.BuyBackCategoriesScreen.createRoute(true))
    } else if (rawUrl.contains("tradein-buyback.shop.example/")) {
        navController.navigate(ScreenNav.BuyBackCategoriesScreen.createRoute(true))
    }
    else if (rawUrl.contains("tradein-buyback-ksa.shop.example/")) {
        navController.navigate(ScreenNav.BuyBackCategoriesScreen.createRoute(true))
    }else if (path.contains("/cart/")) {
        // The "value" parameter is stored as the coupon even when it is null.
        val value = getQueryParam(rawUrl, "value")
        AppLogger.log(rawUrl)
        AppLogger.log(value.toString())
        sharedModel.setCouponValue(value)

        // popUpTo the start destination with saveState, plus launchSingleTop and restoreState,
        // switches to the Cart tab like a bottom-nav tap. This keeps each tab's back stack instead
        // of stacking screens.
        navController.navigate(BottomNavScreenState.Cart.route) {
            popUpTo(navController.graph.findStartDestination().route ?: BottomNavScreenState.Home.route) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    } else if (path.endsWith("/cart")) {
        val value = getQueryParam(rawUrl, "value")
        AppLogger.log(rawUrl)
        AppLogger.log(value.toString())
        sharedModel.setCouponValue(value)

        navController.navigate(BottomNavScreenState.Cart.route) {
            popUpTo(navController.graph.findStartDestination().route ?: BottomNavScreenState.Home.route) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }  else if (path.contains("/wishlist")) {
        // There is no popUpTo here, so Wishlist is pushed on top of whatever back stack is
        // current.
        navController.navigate(BottomNavScreenState.WishList.route) {}
    }  else if (path.contains("/orderstatus")) {
        AppLogger.log("Order URL : $rawUrl")
        val orderId = getQueryParam(rawUrl, "value")
        // A missing or blank value leaves handleDeepLink entirely, with no navigation.
        if (orderId.isNullOrBlank()) return
        AppLogger.log("Order orderId URL : $orderId")
        navigateToProfileAndThen(navController) {
            // The id is re-encoded because it goes into the route string, where characters such as
            // "/" would break route matching.
            val encodedOrderId = orderId.encodeURLParameter()
            navController.navigate(ScreenNav.OrderDetails.createRoute(encodedOrderId))
        }
    } else if(path.contains("/grade/plg")){
        navController.navigate("grade/plg")
    } else if(path.contains("/grade/plt")){
        navController.navigate("grade/plt")
    }  else if(path.contains("/grade/nuan")){
        navController.navigate("grade/nuan")
    } else if(path.contains("")){
        navController.navigate("")
    }
    else if (path.contains("/help/privacy-policy")) {
        // The page slug is Base64-encoded before it is placed in the route.
        val encodedId = "privacy-policy".encodeBase64()
        val route = "" + encodedId
        navController.navigate(route)
    }   else if (
        (path.contains("search"))
    ) {
        // parseSearchUrl re-reads the full URL, so the query parameters decide the filters.
        val searchRequestModel = parseSearchUrl(rawUrl)
        AppLogger.log("Navigating to search with request: $searchRequestModel")
        navController.navigate(ScreenNav.Search.createRoute(searchRequestModel))
    } else if (path.contains("marketplace/")) {

        var id: String? = null
        if (path.contains("marketplace/")) {
            // Captures the segment right after "marketplace/", so "/marketplace/abc/x" gives
            // "abc".
            val match = Regex("marketplace/([^/]+)").find(path)
            id = match?.groupValues?.get(1)
        }
        var searchRequestModel = SearchRequestModel()
        // A bare marketplace link searches only that marketplace. With a query string,
        // parseSearchUrl builds the model and still falls back to the path id for the marketplace.
        if (queryParams.isEmpty()) {
            // If no query parameters, use the ID from the path
            searchRequestModel =  SearchRequestModel(marketplace = id ?: "")
        }else{
            searchRequestModel = parseSearchUrl(rawUrl)
        }

        AppLogger.log("Navigating to search with request: $searchRequestModel")
        navController.navigate(ScreenNav.Search.createRoute(searchRequestModel))

    }



    else if (appLinkPath.isNotEmpty() && !appLinkPath.contains("/") && queryParams.isEmpty() && !isKnownStaticPath(appLinkPath)) {
        AppLogger.log("Detected one-segment search path: $appLinkPath")
        val formattedPath = SearchRequestModel(query = appLinkPath)
        navController.navigate(ScreenNav.Search.createRoute(formattedPath))

    } else if (path.contains("/search")) {
        val searchRequestModel = parseSearchUrl(rawUrl)
        navController.navigate(ScreenNav.Search.createRoute(searchRequestModel))
    }
    else if (path.contains("/m-secondary-home/")) {
        val slug = path.substringAfterLast("/")
    } else if (path.contains("/sec/")) {
        val slug = path.substringAfterLast("/sec/")
    }
    else if (path.contains("")) {
        val slug = path.substringAfterLast("")
    }
    else if (path.contains("/giftcard/verify/")) {
        // Everything after the prefix, including further slashes, is passed unencoded as the data
        // argument. For example, "/giftcard/verify/T1/x" passes "T1/x".
        val trxId = path.substringAfter("/giftcard/verify/")
        navController.navigate(ScreenNav.GiftCardDetails.route + "?data=$trxId")
    }
    else if (path.contains("/shop/home/")) {
        val match = Regex("/shop/home/([^/]+)").find(path)
        val slug = match?.groupValues?.get(1)

        if (!slug.isNullOrEmpty()) {
            // The Base64 form is only logged. The route receives the raw slug.
            val encodedSlug = slug.encodeBase64()
            AppLogger.log("Secondary Home DEEPLINK to Slug: $encodedSlug")
            navController.navigate(ScreenNav.SecondaryHomeScreen.createRoute(slug))
        }
    } else if  (path.contains("/secondary/home/")) {

        // Same extraction as the shop/home branch, but it opens the admin variant of the secondary
        // home screen.
        val match = Regex("/secondary/home/([^/]+)").find(path)
        val slug = match?.groupValues?.get(1)

        if (!slug.isNullOrEmpty()) {
            val encodedSlug = slug.encodeBase64()
            AppLogger.log("Secondary Home DEEPLINK to Slug: $encodedSlug")
            navController.navigate(ScreenNav.AdminSecondaryHomeScreen.createRoute(slug))
        }
    }
    else if ((path == "/") || path.contains("/home")) {
        AppLogger.log("Default route : Raw URL: $rawUrl")
        navController.navigate(BottomNavScreenState.Home.route)
    }
    else {
        // This is the fallback for unrecognised paths. Unlike parseSearchUrl, it sets no
        // productIds and no default limit of "25".
        if (!queryParams.isEmpty() && !isKnownStaticPath(appLinkPath)) {
            val searchRequestModel = SearchRequestModel(
                brand = queryParams["brand"],
                category = queryParams["category_id"] ?: queryParams["categories"],
                condition = queryParams["condition"] ?: queryParams["conditions"],
                price = queryParams["price"],
                query = queryParams["query"],
                seller = queryParams["seller"],
                marketplace = queryParams["marketplace"],
                criteriaId = queryParams["collections"] ?: queryParams["criteria_id"],
                sort = queryParams["sort"],
                limit = queryParams["limit"],
                pageNumber = queryParams["page"]?.toIntOrNull() ?: 1
            )

            // Only these seven fields count, so a link carrying only marketplace, collections or
            // limit builds a model but navigates nowhere.
            val isAnyMeaningfulFieldPresent = listOf(
                searchRequestModel.brand, searchRequestModel.category, searchRequestModel.condition,
                searchRequestModel.price, searchRequestModel.query, searchRequestModel.seller,
                searchRequestModel.sort
            ).any { !it.isNullOrBlank() }

            AppLogger.log("Fallback search from unrecognized path: $searchRequestModel")

            if (isAnyMeaningfulFieldPresent) {
                navController.navigate(ScreenNav.Search.createRoute(searchRequestModel))
            }
        }
        else{
            AppLogger.log("DEEP LINK URL : $rawUrl" )
            // Reached when there is no query string or the path is a known static name. It opens
            // the "home" route.
            navController.navigate("home")
        }
    }


}

/**
 * The product screen receives only the id, because the name is always empty here.
 */
fun moveToPDPScreen(navController: NavController, pid:String){
    val model = ProductSharedModel(
        id = pid,
        name = ""
    )
    navController.navigate(ScreenNav.ProductDetails.createRoute(model))
}

fun extractProductId(url: String): String? {
    val regex = Regex("")
    return regex.find(url)?.groupValues?.get(1)
}

/**
 * Works on the raw string instead of Ktor. It splits at the first "?", then on "&", then each pair
 * at its first "=". Keys are trimmed and compared exactly, the first match wins, and pairs without
 * "=" are skipped. A "#fragment" is not stripped. For example, "?value=x%3Dy&value=z" returns
 * "x=y".
 */
fun getQueryParam(url: String, key: String): String? {
    val queryStartIndex = url.indexOf("?")
    if (queryStartIndex == -1) return null

    val queryString = url.substring(queryStartIndex + 1)
    val params = queryString.split("&")

    for (param in params) {
        val pair = param.split("=", limit = 2)
        if (pair.size == 2) {
            val paramKey = pair[0].trim()
            val paramValue = pair[1].trim()
            if (paramKey == key) {
                return paramValue.decodeURLQueryComponent()
            }
        }
    }
    return null
}

fun extractSlug(path: String, base: String): String? {
    // base is interpolated unescaped, so any regex metacharacters in it act as pattern syntax.
    val regex = Regex("^/?$base" + "")
    val match = regex.find(path)
    // Returns the first capture group, or null when nothing matches.
    return match?.groupValues?.get(1)
}

/**
 * Launches two independent coroutines on Main. The second does not wait for the first to finish;
 * it runs the callback after a fixed 1000 ms. Neither scope is tied to a lifecycle, so the
 * callback still runs even if the user has moved on.
 */
fun navigateToProfileAndThen(navController: NavController, afterTabSelected: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        navController.navigate(BottomNavScreenState.Profile.route) {
            popUpTo(navController.graph.findStartDestination().route ?: "home") {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    // Give the profile tab time to be selected before running the follow-up navigation
    CoroutineScope(Dispatchers.Main).launch {
        delay(1000)
        afterTabSelected()
    }
}

fun isKnownStaticPath(segment: String): Boolean {
    val knownStaticPaths = listOf(
        "cart",
        "wishlist",
        "buyback",
        "",
        "search",
        "student-discount",
        "orderstatus",

        "home",
        "grade",
        "help",
        "giftcard",

        "product-detail",
        "listing",

        "m-secondary-home",
        "sec",
        ""
    )
    // Matches the whole segment ignoring case, so "Cart" is true and "cart/x" is false.
    return knownStaticPaths.any { it.equals(segment, ignoreCase = true) }
}

/**
 * Query values take precedence over anything derived from the path.
 */
fun parseSearchUrl(rawUrl: String): SearchRequestModel {
    val url = Url(rawUrl)
    val path = url.encodedPath
    val appLinkPath = path.trim(*charArrayOf())
    val queryParams = url.parameters
    // Parameter logging only happens outside production.
    if(AppConfig.environment != Environment.PRODUCTION) {
        queryParams.entries().forEach {
            AppLogger.log("query param: ${it.key} = ${it.value}")
        }
    }
    var defaultQuery: String? = null
    if (appLinkPath.contains("media-books")) defaultQuery = "media-books"

    var id: String? = null
    if (appLinkPath.contains("marketplace/")) {
        val match = Regex("marketplace/([^/]+)").find(appLinkPath)
        id = match?.groupValues?.get(1)
    }


    // Defaults are applied here: query falls back to "media-books" when the path contains it,
    // marketplace falls back to the path id, limit to "25", and page to 1 when missing or
    // non-numeric (for example "abc" gives 1).
    return SearchRequestModel(
        brand = queryParams["brand"],
        category = queryParams["category_id"] ?: queryParams["categories"],
        condition = queryParams["condition"] ?: queryParams["conditions"],
        price = queryParams["price"],
        query = queryParams["query"] ?: defaultQuery,
        seller = queryParams["seller"],
        marketplace = queryParams["marketplace"] ?: id,
        productIds = queryParams["product_id"],
        criteriaId = queryParams["collections"] ?: queryParams["criteria_id"],
        sort = queryParams["sort"],
        limit = queryParams["limit"] ?: "25",
        pageNumber = queryParams["page"]?.toIntOrNull() ?: 1
    )
}


/**
 * A blank click id leaves attribution as it was after clearing. Otherwise the affiliate is set
 * under the network label "ADMITAD", and the publisher id is stored even when it is "".
 */
private fun startAdmitAdClickIdSession(clickID: String, publisherID:String, valvoTra: ValvoTra) {
    if (clickID.isNullOrBlank()) { return }
    AppLogger.log("startAdmitAdClickIdSession : clickID: $clickID PublisherID: $publisherID)")
    valvoTra.setAffiliate(clickID,"ADMITAD");
    valvoTra.setPublisherID(publisherID)
}

/**
 * Same as the Admitad session, but it records the network label "Optimise".
 */
private fun startOptimiseAdClickIdSession(clickID: String, publisherID:String, valvoTra: ValvoTra) {
    if (clickID.isNullOrBlank()) { return }
    AppLogger.log("startOptimiseAdClickIdSession : clickID: $clickID PublisherID: $publisherID)")
    valvoTra.setAffiliate(clickID,"Optimise");
    valvoTra.setPublisherID(publisherID)
}

/**
 * Missing parameters become "", never null, so callers can destructure the pair directly.
 */
private fun getAdmitAdId(queryItems: Parameters, valvoTra: ValvoTra): Pair<String, String> {
    val clickId = queryItems["admitad_uid"] ?: ""
    val publisherID= queryItems["publisher_id"] ?:""
    AppLogger.log("getAdmitAdId : clickID: $clickId PublisherID: $publisherID)")
    return Pair(clickId, publisherID)
}

private fun getOptimiseId(queryItems: Parameters, valvoTra: ValvoTra): Pair<String, String> {
    val clickId = queryItems["sskey"] ?: ""
    val publisherID= queryItems["publisher_id"] ?:""
    AppLogger.log("getOptimiseId : clickID: $clickId PublisherID: $publisherID)")
    return Pair(clickId, publisherID)
}

/**
 * Returns the flash-sale campaign slug, or "" when the parameter is absent.
 */
fun getCartlowCampaignId(queryItems: Parameters, valvoTra: ValvoTra): String {
    return queryItems["flash_sale_campaign_slug"] ?: ""
}
fun String.isBase64Encoded(): Boolean {
    // Base64 text comes in 4-character blocks, so a length such as 3 or 5 is rejected before the
    // regex runs.
    if (this.length % 4 != 0) return false
    val regex = Regex("")
    return regex.matches(this)
}
