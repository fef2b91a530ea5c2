/*
 * Opens a web view for the given data: Android navigates to a route built from it, iOS composes
 * LoadWebViewWithLink directly, and other platforms do nothing.
 */
package presentation.ui.productdetails

import elvivan.LoadWebViewWithLink

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController

import domain.model.WebViewPassingData

import presentation.ui.main.navigation.ScreenNav

import utils.PlatformType
import utils.getPlatformType

@Composable
fun navigateToWebView(navController: NavController, data: WebViewPassingData) {

    // Holds the data to show in the iOS web view until it has been opened once
    val state = remember {
        mutableStateOf<WebViewPassingData?>(null)
    }

    // The effect is keyed on data, so each new value reruns it once and recomposition alone never
    // repeats it.
    LaunchedEffect(data) {
        when (getPlatformType()) {
            PlatformType.ANDROID -> {
                navController.navigate(ScreenNav.CommonWebViewWithLink.createRoute(data))
            }

            PlatformType.IOS -> {
                state.value = data
            }

            else -> {

            }
        }
    }

    state.value?.let {
        LoadWebViewWithLink(it)
        // Resetting to null means later recompositions skip LoadWebViewWithLink until a new data
        // value arrives.
        state.value = null
    }
}
