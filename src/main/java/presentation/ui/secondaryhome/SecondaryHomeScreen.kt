/*
 * Shows a secondary home feed for a given slug: a top bar, a pull-to-refresh box, and a body
 * chosen from the view model's feed state (error screen, shimmer, empty screen, or the mapped
 * sections passed to HomeUiController). The help response is loaded once into UserManager, and the
 * cart count is requested whenever the screen enters composition. The top-level helpers wrap CSS
 * and HTML fragments into a page that reports its own height through a webkit message handler.
 * They also cut a single-quoted data-content attribute out of HTML and decode it into a
 * StaticContentResponse.
 */
package presentation.ui.secondaryhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.help.HelpResponse
import data.remote.dto.productListing.StaticContentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.compose.viewmodel.koinViewModel
import org.koin.mp.KoinPlatform
import presentation.components.CommonTopBar
import presentation.components.VerticalSpacer
import presentation.ui.ErrorScreen
import presentation.ui.EmptyScreen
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
fun SecondaryHomeScreen(
    viewModel: HomeViewModel = koinViewModel(),
    navController: NavController,
    sharedViewModel: CartlowSharedViewModel,
    slug: String? = null
) {
    // Collected with lifecycle awareness, so each new feed state recomposes the body below.
    val homeData by viewModel.homeFeedUiState.collectAsStateWithLifecycle()
    val isRefreshing = remember { mutableStateOf(false) }
    // Section heights keyed by Int, shared with HomeUiController and cleared on pull-to-refresh so
    // they are measured again for the new data.
    val heights = remember { mutableStateMapOf<Int, Double>() }
    val userManager: UserManager = KoinPlatform.getKoin().get()
    // ignoreUnknownKeys lets the bundled help JSON carry fields that HelpResponse lacks without
    // failing the decode.
    val json = Json { ignoreUnknownKeys = true }
    // The user is read once, on first composition, and kept across recompositions.
    var userData by remember { mutableStateOf(userManager.getUser()) }
    val coroutineScope = rememberCoroutineScope()
    val deviceWidthPx = getDeviceWidth()
    AppLogger.log("Slug for Secondary Home " + slug)
    // Runs once when the screen enters composition; a feed already in Success is not fetched
    // again.
    LaunchedEffect(Unit) {
        if (homeData is ApiResultResource.Success) {
        } else {
            // With a null slug nothing is fetched, so the feed keeps whatever state the view model
            // already had.
            slug?.let {
                viewModel.fetchSecondaryHomeData(it)
            }
            val existingData = userManager.getHelpResponse()
            // The bundled help file is parsed only when no help response is stored yet.
            if (existingData == null) {
                // Parsing runs on Dispatchers.Default in the composition scope, so it is cancelled
                // if the screen leaves composition.
                coroutineScope.launch(Dispatchers.Default) {
                    val jsonString = loadHelpJsonFile()
                    val newResponse = json.decodeFromString<HelpResponse>(jsonString)
                    userManager.saveHelpResponse(newResponse)
                }
            }
        }
        // Outside the if/else, so the cart count is requested on every entry, whether or not the
        // feed was refetched.
        sharedViewModel.fetchCartCount()
    }
    Column(
        modifier = Modifier.fillMaxSize().background(lightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonTopBar(
            isSearchIconEnabled = true,
            isBackEnabled = true,
            onSearchClicked = { navController.navigate(ScreenNav.SearchHistory.route) },
            onBackClicked = { navController.popBackStack() }
        )
        // A refresh refetches the same slug and drops stored heights.
        PullToRefreshBox(onRefresh = {
            slug?.let {
                viewModel.fetchSecondaryHomeData(it)
            }
            heights.clear()
        }) {
            when (homeData) {
                is ApiResultResource.Error    -> ErrorScreen(onRetry = {
                    slug?.let {
                        viewModel.fetchSecondaryHomeData(it)
                    }
                })

                is ApiResultResource.Loading  -> HomeShimmerSkeleton()
                is ApiResultResource.Success  -> {
                    val homeFeedData = (homeData as ApiResultResource.Success).value
                    // Sections that toTypedSection cannot map are dropped by mapNotNull.
                    val sections = homeFeedData.sections?.mapNotNull { it.toTypedSection() } ?: emptyList()
                    // Emptiness is judged on the raw list, before mapping.
                    if (homeFeedData.sections.isNullOrEmpty()) {
                        EmptyScreen(
                            buttonText = Strings.get(StringKey.RETRY), onButtonClick = {
                                slug?.let {
                                    viewModel.fetchSecondaryHomeData(it)
                                }
                            }
                        )
                    } else {
                        // The scroll state is remembered only while the Success branch is
                        // composed.
                        val scrollState = rememberScrollState()
                        Column(
                            modifier = Modifier.verticalScroll(scrollState),
                            horizontalAlignment = Alignment.Start
                        ) {
                            VerticalSpacer(5.dp)
                            HomeUiController(
                                sections = sections,
                                viewModel = viewModel,
                                navController = navController,
                                heights = heights,
                                userData,
                                deviceWidthPx,
                                sharedViewModel
                            )
                        }
                    }


                }
            }
        }

    }

}

/**
 * The base styles come first and the caller's css is appended after them, so caller rules win at
 * equal specificity. A null css adds nothing. The script sends document.body.scrollHeight to
 * window.webkit.messageHandlers.contentHeight once every img.lazy has loaded or failed, or at once
 * when there are none. It also sends a second report after 1500 ms.
 */
fun buildHtml(css: String?, html: String?): String = """
<html>
  <head>
<meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">

    <style>
      ${
    """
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
}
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

/**
 * Matches the exact text id="X" data-content=' and returns everything up to the next single quote,
 * or null if either piece is missing. For example, <div id="a" data-content='{"k":1}'> with
 * elementId "a" gives {"k":1}. Any other spacing or quote style around the attribute is not found.
 */
fun extractJsonFromHtml(htmlString: String, elementId: String): String? {
    val startTag = "id=\"$elementId\" data-content='"
    val startIndex = htmlString.indexOf(startTag)
    if (startIndex == -1) return null

    val jsonStart = startIndex + startTag.length

    val jsonEnd = htmlString.indexOf("'", jsonStart) // stop at the closing single quote
    if (jsonEnd == -1) return null

    return htmlString.substring(jsonStart, jsonEnd)
}

// Looks up the "static_5" element and stops at the closing "'>" of its attribute
fun extractJsonFromHtml(htmlString: String): String? {
    // The id is fixed here, unlike the two-argument overload.
    val startTag = "id=\"static_5\" data-content='"
    val startIndex = htmlString.indexOf(startTag)
    if (startIndex == -1) return null

    val jsonStart = startIndex + startTag.length

    // Ending at "'>" instead of the first quote keeps single quotes inside the value, so a value
    // like it's survives intact.
    val jsonEnd = htmlString.indexOf("'>", jsonStart)
    if (jsonEnd == -1) return null

    return htmlString.substring(jsonStart, jsonEnd)
}


/**
 * Cleans then decodes with the default Json, which rejects unknown keys. Any exception is printed
 * and turned into null.
 */
fun parseDataContent(jsonString: String): StaticContentResponse? {
    return try {
        // Trims, strips one pair of outer double quotes (only if both ends have one), then
        // unescapes \" to ". For example, "{\"a\":1}" becomes {"a":1}.
        val cleaned = jsonString
            .trim()
            .removeSurrounding("\"")
            .replace("\\\"", "\"")

        Json.decodeFromString<StaticContentResponse>(cleaned)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
