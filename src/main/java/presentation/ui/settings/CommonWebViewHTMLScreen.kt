/*
 * Three composable screens show web content under a fixed top bar. The first builds a page from
 * raw HTML through the view model, the second passes a WebViewPassingData on unchanged, and the
 * third shows HTML text held by the shared view model in the bottom-sheet web view. Each stacks a
 * full-size column, pushed down by a 56 dp spacer, under a white top-bar column raised with zIndex
 * so the bar is drawn over the web content. On iOS each screen watches its lifecycle owner and
 * leaves when it resumes, and the top-bar back button also pops the back stack.
 */
package presentation.ui.settings

import elvivan.LoadWebViewBottomSheet
import elvivan.LoadWebViewWithLink
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import domain.model.WebViewPassingData
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonTopBar
import presentation.ui.home.CartlowSharedViewModel
import utils.PlatformType
import utils.applogger.AppLogger
import utils.getPlatformType

@Composable
fun CommonWebViewHTMLScreen(
    htmlContent: String,
    onBackClick: () -> Unit,
    navController: NavController,
    model: CommonWebViewViewModel = koinViewModel()
) {
    val owner = LocalLifecycleOwner.current

    // Handle lifecycle for iOS
    when (getPlatformType()) {
        // Android and other platforms register no observer, so resuming there leaves the screen in
        // place.
        PlatformType.ANDROID -> {}
        PlatformType.IOS -> {
            // Keyed on the owner, so a new owner gets a fresh observer, and onDispose removes it
            // once the screen leaves composition, so it stops popping the back stack after that.
            DisposableEffect(owner) {
                // Runs on every ON_RESUME the owner sends and pops this screen off the back stack
                // each time.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) navController.popBackStack()
                }
                owner.lifecycle.addObserver(observer)
                onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }
        PlatformType.OTHER -> {}
    }

    // Recomputed on every recomposition from htmlContent, so a new htmlContent yields a new page
    // without any remembered state.
    val htmlForPage = model.getHtmlForPage(htmlContent)


    val isLoading = remember { mutableStateOf(true) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Reserves the top bar's height, since the bar sits in a sibling column drawn on top
            // rather than above this one in layout.
            Spacer(Modifier.height(56.dp))
            AppLogger.log("HTML Content to load: $htmlForPage")
            // Wraps the built page as the second field, with null in the first position, so the
            // same web view serves both this screen and the link screen.
            LoadWebViewWithLink(
                WebViewPassingData(
                    null,
                    htmlForPage
                )
            )
        }

        // Sticky top bar, always visible
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .background(Color.White)
        ) {
            // The search callback does nothing here, and back pops the navigation back stack
            // directly.
            CommonTopBar(
                showLogo = true,
                showMenuIcon = false,
                onSearchClick = {},
                onBackClick = { navController.popBackStack() }
            )
        }
    }
}

@Composable
fun CommonWebViewWithLinkScreen(
    htmlContent: WebViewPassingData,
    navController: NavController,
    model: CommonWebViewViewModel = koinViewModel()
) {

    val owner = LocalLifecycleOwner.current

    // Handle lifecycle for iOS
    when (getPlatformType()) {
        PlatformType.ANDROID -> {}
        PlatformType.IOS -> {
            // Same lifecycle handling as the HTML screen: each ON_RESUME on iOS pops the back
            // stack, and disposal removes the observer.
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) navController.popBackStack()
                }
                owner.lifecycle.addObserver(observer)
                onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }
        PlatformType.OTHER -> {}
    }

    AppLogger.log("Coming Redirect URL : $htmlContent")

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Spacer(Modifier.height(56.dp))


            // The caller's WebViewPassingData is passed on as is, with no view-model step in
            // between.
            LoadWebViewWithLink(
                htmlContent
            )
        }

        // Sticky top bar, always visible
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .background(Color.White)
        ) {
            CommonTopBar(
                showLogo = true,
                showMenuIcon = false,
                onSearchClick = {},
                onBackClick = { navController.popBackStack() }
            )
        }
    }
}

@Composable
fun CommonWebViewBottomSheetHTMLScreen(
    onBackClick: () -> Unit,
    navController: NavController,
    sharedViewModel: CartlowSharedViewModel,
) {
    val owner = LocalLifecycleOwner.current

    // Handle lifecycle for iOS
    when (getPlatformType()) {
        PlatformType.ANDROID -> {}
        PlatformType.IOS -> {
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME){
                        onBackClick()
                        navController.popBackStack()
                    }
                }
                owner.lifecycle.addObserver(observer)
                onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }
        PlatformType.OTHER -> {}
    }

    // The HTML comes from the shared view model rather than a parameter, so it shows whatever text
    // that model holds when this screen composes.
    val htmlText = sharedViewModel.htmlText

    val isLoading = remember { mutableStateOf(true) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Spacer(Modifier.height(56.dp))

            // Uses the bottom-sheet web view with the plain HTML text, not a WebViewPassingData.
            LoadWebViewBottomSheet(
                htmlText
            )
        }

        // Sticky top bar, always visible
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .background(Color.White)
        ) {
            // Back here only pops the back stack and does not call onBackClick, which the iOS
            // resume path does call.
            CommonTopBar(
                showLogo = true,
                showMenuIcon = false,
                onSearchClick = {},
                onBackClick = {
                    navController.popBackStack()
                }
            )
        }
    }
}
