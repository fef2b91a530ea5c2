/*
 * Shows a secondary home feed for one slug, and provides helpers that wrap server HTML for a web
 * view and read JSON out of an HTML attribute. The screen composable reads HomeViewModel's feed
 * state and asks for data on first composition when no successful result is held. It then shows a
 * shimmer, the typed section list, an empty screen or an error screen according to that state.
 * Pull-to-refresh and both retry buttons call fetchAdminSecondaryHomeData with the same slug, but
 * only when the slug is non-null. buildHtml returns a page that posts its body height to a
 * contentHeight message handler, and extractJsonFromHtml feeds parseDataContent to produce a
 * StaticContentResponse.
 */
package presentation.ui.adminsecondaryhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.help.HelpResponse
import data.remote.dto.productListing.StaticContentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.compose.viewmodel.koinViewModel
import org.koin.mp.KoinPlatform
import presentation.components.CommonTopBar
import presentation.ui.EmptyScreen
import presentation.ui.ErrorScreen
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.home.HomeUiController
import presentation.ui.home.HomeViewModel
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.utils.HomeShimmerSkeleton
import storage.UserManager
import unnamed.toTypedSection
import utils.ApiResultResource
import utils.PullToRefreshBox
import utils.applogger.AppLogger
import utils.getDeviceWidth
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.loadHelpJsonFile

@Composable
fun AdminSecondaryHomeScreen(
    viewModel: HomeViewModel = koinViewModel(),
    navController: NavController,
    sharedViewModel: CartlowSharedViewModel,
    slug: String? = null
) {
    var openDialogCustom = remember { mutableStateOf(false) }
    val homeData = viewModel.homeFeedUiState.collectAsStateWithLifecycle()
    // Holds widths keyed by Int and is passed to HomeUiController; refresh clears it so entries
    // recorded for the previous content do not carry over to the new feed.
    val visibleWidths = remember { mutableStateMapOf<Int, Double>() }
    val koin = KoinPlatform.getKoin()
    val userManager = koin.scopeRegistry.rootScope.get<UserManager>()
    // ignoreUnknownKeys lets the help file carry fields that HelpResponse does not declare; only
    // the help parse below uses this instance.
    val json = Json { ignoreUnknownKeys = true }
    // Remembered once, so this keeps the user read on first composition; later changes to
    // userManager.user do not show here unless this state is set.
    val manager = remember { mutableStateOf(userManager.user) }
    val scope = rememberCoroutineScope()

    val screenWidthPx = getDeviceWidth()
    AppLogger.log("Slug for Secondary Home " + slug)
    // Keyed on Unit, so it runs each time the screen enters composition; the Success check stops a
    // feed that is already held from being fetched again.
    LaunchedEffect(Unit) {
        if ( homeData.value !is ApiResultResource.Success) {
            if (slug != null) {
                viewModel.fetchAdminSecondaryHomeData(slug)
            }
            // The bundled help JSON is parsed off the main thread only when UserManager has none
            // cached, so it is loaded at most once while that cache holds it.
            if(userManager.helpResponse == null){
                scope.launch(Dispatchers.Default) {
                    val jsonString = loadHelpJsonFile()
                    val parsedResponse = json.decodeFromString(HelpResponse.serializer(), jsonString)
                    userManager.saveHelpResponse(parsedResponse)
                }

            }
        }
        // Runs on every entry, whatever the feed state is.
        sharedViewModel.fetchCartCount()
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(lightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonTopBar(showBackButton = true, showSearchIcon = true, onSearchClick = {
            navController.navigate(ScreenNav.SearchHistory.route)
        }, onBackClick = { navController.popBackStack() })
        PullToRefreshBox(
            onRefresh =  {
                if (slug != null) {
                    viewModel.fetchAdminSecondaryHomeData(slug)
                }
                visibleWidths.clear()
            }
        ) {
            when (val resultState = homeData.value) {
                is ApiResultResource.Loading -> {
                    HomeShimmerSkeleton()

                }

                is ApiResultResource.Success -> {
                    val homeResponse = resultState.value
                    // Raw sections that toTypedSection cannot map are dropped, so this list can be
                    // shorter than the raw one.
                    val sections =
                        homeResponse.sections?.mapNotNull { raw -> raw.toTypedSection() } ?: emptyList()

                    // The check uses the raw list, so if every raw section maps to null,
                    // HomeUiController still receives an empty list instead of EmptyScreen being
                    // shown.
                    if (!homeResponse.sections.isNullOrEmpty()) {
                        val scrollState = rememberScrollState()
                        Column(
                            Modifier
                                .verticalScroll(scrollState),
                            horizontalAlignment = Alignment.Start
                        ) {
                            HomeUiController(
                                sections, viewModel, navController, visibleWidths,
                                manager.value, screenWidthPx, sharedViewModel
                            )
                        }
                    } else {
                        EmptyScreen(buttonText = Strings.get(StringKey.RETRY)) {
                            if (slug != null) {
                                viewModel.fetchAdminSecondaryHomeData(slug)
                            }
                        }
                    }
                }

                is ApiResultResource.Error -> {
                    // Show error
                    ErrorScreen {
                        if (slug != null) {
                            viewModel.fetchAdminSecondaryHomeData(slug)
                        }
                    }

                }
            }


        }
    }
}

/**
 * The built-in rules come first and the caller's css is appended last, so caller rules of equal
 * specificity override them; a null css appends nothing.
 */
fun buildHtml(css: String?, html: String?): String {
    val customCss = """
html, body {
  margin: 0;
  padding: 0;
  overflow-x: auto;
  width: auto;
  min-width: 100%;
  -webkit-overflow-scrolling: touch;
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
""".trimIndent()

    // The script copies data-src into src for every img.lazy and counts each load or error. It
    // reports the height once the count equals the number of lazy images, or at once when there
    // are none. With lazy images present it also reports again after 1500 ms, so the host can get
    // two heights: with three images, the third onload reports, then the timeout reports again.
    val htmlString = """
<html>
  <head>
<meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">

    <style>
      $customCss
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

    return  htmlString
}

/**
 * Needs the exact text id="X" data-content=' and returns everything up to the next single quote.
 * For example, <div id="a" data-content='{"k":1}'> gives {"k":1}, and a value that contains an
 * apostrophe is cut off at it.
 */
fun extractJsonFromHtml(htmlString: String, elementId : String): String? {
    // Reads the single-quoted data-content attribute of the element with the given id
    val startMarker = "id=\"$elementId\" data-content='"
    val startIndex = htmlString.indexOf(startMarker)
    if (startIndex == -1) return null

    val searchStart = startIndex + startMarker.length
    val endIndex = htmlString.indexOf("'", searchStart)
    if (endIndex == -1) return null

    return htmlString.substring(searchStart, endIndex)
}

/**
 * The id is fixed, and the end marker is '> rather than a lone quote, so a single quote inside the
 * value ends the match only when > follows it.
 */
fun extractJsonFromHtml(htmlString: String): String? {
    // Reads the data-content attribute of the element with id="static_5"
    val startMarker = "id=\"static_5\" data-content='"
    val startIndex = htmlString.indexOf(startMarker)
    if (startIndex == -1) return null

    val searchStart = startIndex + startMarker.length
    val endIndex = htmlString.indexOf("'>", searchStart)
    if (endIndex == -1) return null

    return htmlString.substring(searchStart, endIndex)
}

/**
 * Trims the text, removes one pair of surrounding double quotes if both ends have one, and turns
 * \" into ". For example, "{\"a\":1}" becomes {"a":1}. The default Json instance rejects unknown
 * keys, so any extra field makes decoding fail.
 */
fun parseDataContent(jsonString: String): StaticContentResponse? {
    return try {
        // Remove surrounding quotes and escape sequences
        val cleanedJson = jsonString
            .trim()
            .removeSurrounding("\"")
            .replace("\\\"", "\"") // unescape quotes
        Json.decodeFromString<StaticContentResponse>(cleanedJson)
    } catch (e: Exception) {
        // Any parse or decode failure is printed and turned into a null result rather than thrown.
        e.printStackTrace()
        null
    }
}
