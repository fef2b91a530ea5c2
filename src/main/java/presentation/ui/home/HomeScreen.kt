/*
 * Renders the home feed screen and holds small helpers used around it. HomeScreen reads the home
 * response and section flows from HomeViewModel and starts fetches once when it enters
 * composition. It then shows a shimmer, the section list, or a retry screen, and pull-to-refresh
 * refetches and empties the shared height map. A second one-time effect waits ten seconds and
 * shows a welcome dialog when a persisted flag is unset and the running build matches fixed
 * version strings. The remaining functions are plain helpers: HTML page builders that post the
 * content height through a WebKit message handler, lookups of a data-content attribute, lenient
 * JSON parsing, and a FilterModel to SearchRequestModel mapping.
 */
package presentation.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import appupdatecheck.getAppVersion
import data.remote.dto.help.HelpResponse
import data.remote.dto.productListing.StaticContentResponse
import data.remote.dto.productListing.request.FilterModel
import data.remote.dto.productListing.request.SearchRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.compose.viewmodel.koinViewModel
import org.koin.mp.KoinPlatform
import presentation.components.CommonTopBar
import presentation.components.CustomAlertDialog
import presentation.ui.EmptyScreen
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.utils.HomeShimmerSkeleton
import storage.UserManager
import unnamed.HomeResponse
import utils.ApiResultResource
import utils.getDeviceWidth
import utils.loadHelpJsonFile
import utils.getPlatformType
import utils.PlatformType
import utils.PullToRefreshBox
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Both LaunchedEffect(Unit) blocks run once when this screen enters composition and are cancelled
 * when it leaves, so they do not run again on recomposition.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = koinViewModel(),
    navController: NavController,
    sharedViewModel: CartlowSharedViewModel
) {

    val homeDataState = viewModel.homeFeedUiState.collectAsState()
    val sections = viewModel.sections.collectAsState()
    // Map from Int to Double that is passed to HomeUiController and cleared on refresh; remember
    // keeps the same map across recompositions.
    val height = remember { mutableStateMapOf<Int, Double>() }
    val userManager = KoinPlatform.getKoin().get<UserManager>()
    val json = Json { ignoreUnknownKeys = true }
    // Reads userManager.user once, on first composition. A user stored later is not picked up
    // until the screen is composed again.
    val userData = remember { mutableStateOf(userManager.user) }
    val scope = rememberCoroutineScope()
    val deviceWidth = getDeviceWidth()
    var showAlert by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // The state is checked only at launch. For example, a cached Success with status true and
        // three sections skips the refetch, while status false or null, or no sections, refetches.
        // Loading and Error always refetch.
        when (homeDataState.value) {
            is ApiResultResource.Success -> {
                // If status is false / null or there are no sections, refetch.
                val sec = (homeDataState.value as ApiResultResource.Success<HomeResponse>).value
                if (sec.status == false || sec.status == null || sec.sections.isNullOrEmpty()) {
                    viewModel.fetchHomeData()
                }
                // Help content is requested in every branch; fetchHelpResponse itself skips the
                // work when a cached copy exists.
                fetchHelpResponse(userManager, scope, json)
            }

            else -> {
                viewModel.fetchHomeData()
                fetchHelpResponse(userManager, scope, json)
            }
        }
        // Runs after the when, whichever branch was taken.
        sharedViewModel.fetchCartCount()
    }
    LaunchedEffect(Unit) {
        // Both checks run before the delay, so a user who has already dismissed the dialog never
        // waits on the timer.
        if (!userManager.hasSeenLogoutAlert() && hasCurrentVersionRequiredLogoutAlert()) {
            // The wait is 10000 ms. If the screen leaves composition before then, the effect is
            // cancelled and no dialog appears on this visit.
            delay(10000)
            showAlert = true
        }
    }

    if (showAlert) {
        // OK in the dialog first persists the seen flag and then calls this lambda, which hides
        // the dialog.
        LogoutAlertIfNeeded(userManager) {
            showAlert = false
        }
    }

    Box(
        modifier = Modifier.fillMaxSize().background(lightBackgroundColor),
        contentAlignment = Alignment.TopStart
    ) {

        // CONTENT
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            CommonTopBar(
                showCustome = true,
                onLeftIconClick = {
                    navController.navigate(ScreenNav.CountryAndLanguage.route)
                }
            )

            HomeSearchBar(
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 8.dp),
                onSearchClicked = {
                    navController.navigate(ScreenNav.SearchHistory.route)
                }
            )

            // A refresh starts a new fetch and empties the height map, so HomeUiController
            // receives no entries left from the previous sections.
            PullToRefreshBox(
                onRefresh = {
                    viewModel.fetchHomeData()
                    height.clear()
                }
            ) {

                when (val data = homeDataState.value) {
                    is ApiResultResource.Loading -> HomeShimmerSkeleton("home_root")
                    is ApiResultResource.Success -> {
                        // Whether to show content or the empty screen depends on the sections in
                        // the response. The list actually drawn comes from viewModel.sections,
                        // which is a separate flow.
                        if (!data.value.sections.isNullOrEmpty()) {
                            Column(
                                modifier = Modifier.verticalScroll(rememberScrollState()),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Keying on the list's hashCode makes Compose dispose of this
                                // subtree and build a new one when the section contents change,
                                // which resets any state remembered inside it. A list that
                                // compares equal keeps the same hash and keeps its state.
                                key(sections.value.hashCode()) {
                                    HomeUiController(
                                        sections.value,
                                        viewModel,
                                        navController,
                                        height,
                                        userData.value,
                                        deviceWidth,
                                        sharedViewModel
                                    )
                                }
                            }
                        } else {
                            // A Success with no sections offers the same retry as an Error.
                            EmptyScreen(
                                buttonText = Strings.get(StringKey.RETRY),
                                onButtonClick = { viewModel.fetchHomeData() }
                            )
                        }
                    }

                    is ApiResultResource.Error -> {
                        EmptyScreen(
                            buttonText = Strings.get(StringKey.RETRY),
                            onButtonClick = { viewModel.fetchHomeData() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fills the help cache only on a miss. The bundled JSON is read and decoded off the main thread
 * and stored through saveHelpResponse.
 */
private fun fetchHelpResponse(
    userManager: UserManager,
    coroutineScope: CoroutineScope,
    json: Json
) {
    if (userManager.helpResponse == null) {
        // The coroutine belongs to the screen's scope and is cancelled with it. A decoding
        // exception is not caught here.
        coroutineScope.launch(Dispatchers.Default) {
            val jsonString = loadHelpJsonFile()
            val data: HelpResponse = json.decodeFromString<HelpResponse>(
                jsonString
            )
            userManager.saveHelpResponse(response = data)
        }
    }
}


/**
 * Wraps an HTML fragment in a full page with the given direction. The caller's css is placed after
 * the base rules, so at equal specificity it overrides them. On load, the script copies each
 * img.lazy data-src into src and counts every load or error. When the count reaches the number of
 * lazy images, it posts document height to contentHeight. With three lazy images, the third
 * completion posts the height. A 1500 ms timer posts it again regardless, and a page without lazy
 * images posts once.
 */
fun buildHtml(css: String?, html: String?, isRtl: Boolean = false): String {
    val direction = if (isRtl) "rtl" else "ltr"
    return """
<html dir="$direction">
  <head>
<meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">

    <style>
      ${"""
html, body {
  margin: 0;
  padding: 0;
  overflow-x: auto;
  width: auto;
  min-width: 100%;
  -webkit-overflow-scrolling: touch;
  direction: $direction;
}
.stats-container {
  overflow-x: auto !important;
  -webkit-overflow-scrolling: touch;
  display: block;
  width: 100%;
  min-width: 100%;
}
*, *::before, *::after {
  box-sizing: border-box;
}
img.lazy {
  display: block;
  width: 100%;
  height: auto;
  max-width: 100%;
  object-fit: contain;
}
.world-map-left, .world-map-right{
    z-index:0 !important;
}
${css ?: ""}
""".trimIndent()}
    </style>
  </head>
  <body>
  
    $html
<script>
function reportHeight() {
    requestAnimationFrame(() => {
        const height = document.body.scrollHeight;
        window.webkit.messageHandlers.contentHeight.postMessage(height);
    });
}

window.onload = function () {
    const lazyImages = document.querySelectorAll('img.lazy');
    let loadedCount = 0;

    function tryReport() {
        loadedCount++;
        if (loadedCount === lazyImages.length) {
            reportHeight();
        }
    }

    lazyImages.forEach(function(img) {
        const src = img.getAttribute('data-src');
        if (src) {
            img.onload = tryReport;
            img.onerror = tryReport;
            img.src = src;
        } else {
            tryReport(); // handles broken/missing image
        }
    });

    if (lazyImages.length === 0) {
        reportHeight();
    } else {
        // fallback if onload/onerror never triggers (e.g., cache)
        setTimeout(reportHeight, 1500);
    }
};
</script>

  </body>
</html>
""".trimIndent()
}

/**
 * Builds a page for description text with hidden horizontal overflow, compact paragraph and list
 * spacing, and forced table styling. Height is the body's bounding rectangle, posted once on
 * window load, which fires after the page's images have loaded or failed.
 */
fun buildHtmlForDescription(css: String? = null, html: String?, isRtl: Boolean = false): String {
    val direction = if (isRtl) "rtl" else "ltr"
    return """
<html dir="$direction">
  <head>
    <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
    <style>
      ${"""
html, body {
  margin: 0;
  padding: 0;
  overflow-x: hidden;
  width: 100%;
  -webkit-overflow-scrolling: touch;
  direction: $direction;
}
.stats-container {
  overflow-x: auto !important;
  -webkit-overflow-scrolling: touch;
  display: block;
  width: 100%;
  min-width: 100%;
}
*, *::before, *::after {
  box-sizing: border-box;
}

ul, ol {
  margin: 0;
  padding-left: 1em;
}
li {
  margin: 0;
  padding: 0;
}
p {
  margin: 0;
  padding: 0;
}

img {
  display: block;
  max-width: 100%;
  height: auto;
}

.world-map-left, .world-map-right {
  z-index: 0 !important;
}

/* --- Global Table + List styling --- */
table {
  border-collapse: collapse !important;
  margin: 20px 0 !important;
  font-size: 14px !important;
  color: black !important;
  width: 100% !important;
}

table td {
  padding: 4px !important;
  border: 1px solid #ddd !important;
}

table tr:nth-child(odd) {
  background-color: #f5f5f5 !important;
}

table tr:nth-child(even) {
  background-color: #ffffff !important;
}

table td:first-child {
  font-weight: 500 !important;
}

table td:first-child strong {
  font-weight: 500 !important;
}

ul {
  display: flex !important;
  flex-flow: column !important;
  gap: 12px !important;
  list-style: disc;
  margin-inline-start: 28px;
  margin-top: 12px;
  margin-bottom: 12px;
}

hr {
  margin-bottom: 20px;
}

/* Transition styles */
.slide-fade-enter-active,
.slide-fade-leave-active {
  transition: all 0.3s ease-in-out;
  overflow: hidden;
}

.slide-fade-enter-from,
.slide-fade-leave-to {
  transform: translateY(-10px);
  opacity: 0;
  max-height: 0;
}

.slide-fade-enter-to,
.slide-fade-leave-from {
  transform: translateY(0);
  opacity: 1;
  max-height: 250px;
}

${css ?: ""}
""".trimIndent()}
    </style>
  </head>
  <body>
    ${html ?: ""}
    <script>
      function reportHeight() {
        requestAnimationFrame(() => {
          const rect = document.body.getBoundingClientRect();
          window.webkit.messageHandlers.contentHeight.postMessage(rect.height);
        });
      }
      window.onload = reportHeight;
    </script>
  </body>
</html>
""".trimIndent()
}


/**
 * Finds the attribute value that directly follows id="elementId" data-content=' and returns null
 * if that prefix or a closing quote is missing. For example, id="a" data-content='{"k":1}' with
 * elementId "a" yields {"k":1}. A single quote inside the value ends the result early.
 */
fun extractJsonFromHtml(htmlString: String, elementId: String): String? {
    val startDelimiter = """id="$elementId" data-content='"""
    val startIndex = htmlString.indexOf(startDelimiter)
    if (startIndex == -1) return null

    val contentStart = startIndex + startDelimiter.length
    val endIndex = htmlString.indexOf("'", contentStart)
    return if (endIndex != -1) {
        htmlString.substring(contentStart, endIndex)
    } else {
        null
    }
}

/**
 * Same lookup for the fixed id static_5, except that the value ends at the first quote followed by
 * >. A single quote inside the value therefore does not cut it short unless > follows it.
 */
fun extractJsonFromHtml(htmlString: String): String? {
    val startDelimiter = """id="static_5" data-content='"""
    val startIndex = htmlString.indexOf(startDelimiter)
    if (startIndex == -1) return null

    val contentStart = startIndex + startDelimiter.length
    val endIndex = htmlString.indexOf("""'>""", contentStart)
    return if (endIndex != -1) {
        htmlString.substring(contentStart, endIndex)
    } else {
        null
    }
}


/**
 * Strips one pair of surrounding double quotes and turns each backslash-quote into a plain quote
 * before decoding. For example, "{\"a\":1}" becomes {"a":1}. It uses the default Json
 * configuration, so unknown keys make decoding fail.
 */
fun parseDataContent(jsonString: String): StaticContentResponse? {
    return try {
        // Clean up the JSON string - remove quotes and unescape
        val cleanedJson = jsonString.trim()
            .removeSurrounding("\"")
            .replace("\\\"", "\"")

        // Parse the JSON
        Json.decodeFromString<StaticContentResponse>(cleanedJson)
    } catch (e: Exception) {
        // Any parsing failure is printed and reported to the caller as null instead of being
        // thrown.
        e.printStackTrace()
        null
    }
}

/**
 * Copies filter fields into a request and maps criteriaID to criteriaId and productId to
 * productIds. The page defaults to 1 and the title to null.
 */
fun FilterModel.toSearchRequestModel(
    page: Int? = 1,
    title: String? = null
): SearchRequestModel {
    return SearchRequestModel(
        brand = this.brand,
        category = this.category,
        condition = this.condition,
        criteriaId = this.criteriaID,
        price = this.price,
        query = this.query,
        seller = this.seller,
        sort = this.sort,
        limit = this.limit,
        productIds = this.productId,
        pageNumber = page,
        searchTitle = title
    )
}

/**
 * Shows the dialog whenever it is composed, because HomeScreen decides when. Only the OK click
 * stores the seen flag.
 */
@Composable
fun LogoutAlertIfNeeded(userManager: UserManager, onDismiss: () -> Unit) {
    val title = Strings.get(StringKey.WELCOME_TITLE)
    val message = Strings.get(StringKey.WELCOME_MESSAGE)
    val ok = Strings.get(StringKey.OK)
    CustomAlertDialog(
        title = title,
        message = message,
        buttonText = ok,
        onOkClick = {
            userManager.markLogoutAlertShown(true)
            onDismiss()
        }
    )
}

/**
 * Returns true only when the platform and the exact version string both match one of the two
 * pairs; any other platform gives false.
 */
fun hasCurrentVersionRequiredLogoutAlert(): Boolean {
    val version = getAppVersion()
    val platform = getPlatformType()
    return (platform == PlatformType.IOS && version == "6.2.9") ||
            (platform == PlatformType.ANDROID && version == "8.0.2")
}
