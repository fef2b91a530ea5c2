/*
 * Renders the B2B product page on top of the retail content. The screen fetches the details, shows
 * loading or an error with retry, then picks a variant and hands it to
 * ProductDetailsB2BScreenLambda18. productDetailsB2BVariantContent calls
 * productDetailsScreenContent and fills its extra slot with the manifest section and a row of
 * similar products. Unlike the retail screen, the picked variant and the scroll position are
 * remembered here rather than in the view model. They last only while this screen stays composed.
 */
package presentation.ui.productdetails.b2b

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.pdp.ProductDetailsResponse
import data.remote.dto.pdp.ProductVariant
import domain.model.product.ProductSharedModel
import domain.model.user.User
import domain.requests.pdp.ProductDetailsRequest
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.LoadingDialog
import presentation.ui.ErrorScreen
import presentation.ui.cart.parseHexColor
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.productdetails.ProductDetailsViewModel
import presentation.ui.productdetails.productDetailsScreenContent
import presentation.ui.theme.LocalUser
import presentation.ui.theme.lightBackgroundColor
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Top-level form of the cart's hex parser, taking the string as an argument instead of as a
 * receiver.
 */
fun toColor(hex: String): Color = parseHexColor(hex)

/**
 * The product page for B2B users: the same details as the retail page, plus the lot's manifest
 * (downloadable) and similar products.
 */
@Composable
fun ProductDetailsB2BScreen(
    model: ProductSharedModel,
    navController: NavController,
    sharedViewModel: CartlowSharedViewModel,
    viewModel: ProductDetailsViewModel = koinViewModel()
) {
    val user = LocalUser.current
    val details by viewModel.productDetails.collectAsStateWithLifecycle()
    val cartState by viewModel.addToCartRequestState.collectAsStateWithLifecycle()
    // Starts null, so the first successful load shows the response's current variant.
    val selectedVariant = remember { mutableStateOf<ProductVariant?>(null) }
    // Created here and passed down, so the variant content scrolls with this one state.
    val scrollState = rememberScrollState()

    LaunchedEffect(model.id) {
        viewModel.fetchProductDetails(ProductDetailsRequest(itemID = model.id))
    }

    Column(modifier = Modifier.fillMaxSize().background(lightBackgroundColor)) {
        CommonTopBar(
            showBackButton = true,
            onBackClick = { navController.popBackStack() },
            onBasketClick = { navController.resetToStartDestination() }
        )
        when (val result = details) {
            // Unlike the retail page, loading shows only the dialog, without a preview from the
            // shared model.
            ApiResultResource.Loading -> LoadingDialog(true)
            is ApiResultResource.Error -> ErrorScreen(message = result.message ?: "") {
                viewModel.fetchProductDetails(ProductDetailsRequest(itemID = model.id))
            }
            is ApiResultResource.Success -> {
                val data = result.value.data
                // The picked variant is used as held, not looked up again in the fresh data.
                // Otherwise the variant matching currentVariant is used, then the first. Example:
                // with nothing picked and currentVariant 3, variant 3 is shown.
                val variant = selectedVariant.value
                    ?: data?.variants?.firstOrNull { it.id == data.currentVariant }
                    ?: data?.variants?.firstOrNull()
                // user may still be null here. The content checks for that itself and returns
                // early.
                if (variant != null) {
                    ProductDetailsB2BScreenLambda18(
                        navController, variant, (variant.quantity ?: 0) > 0, viewModel, user, result.value,
                        sharedViewModel, result, cartState, scrollState, 0
                    ).invoke(selectedVariant)
                }
            }
        }
    }
}

@Composable
internal fun productDetailsB2BVariantContent(
    navController: NavController,
    variant: ProductVariant,
    enabled: Boolean,
    viewModel: ProductDetailsViewModel,
    user: User?,
    response: ProductDetailsResponse,
    sharedViewModel: CartlowSharedViewModel,
    resource: ApiResultResource<*>,
    cartResource: ApiResultResource<*>?,
    scrollState: ScrollState,
    index: Int,
    selectedVariant: MutableState<ProductVariant?>
) {
    // With no user nothing is drawn, because the shared content needs a non-null User.
    if (user == null) return
    // This scope is tied to this composable, so a manifest download started from it is cancelled
    // when the content leaves composition.
    val scope = rememberCoroutineScope()
    val similarProducts by viewModel.similarProducts.collectAsStateWithLifecycle()
    productDetailsScreenContent(
        navController, variant, enabled, viewModel, user, response, sharedViewModel, resource, cartResource,
        index, selectedVariant, scrollState
    ) {
        // The manifest section appears only when the variant carries manifest info. Its download
        // button appears only when a download URL is present.
        variant.manifestInfo?.let { manifest ->
            Column(modifier = Modifier.fillMaxWidth()) {
                CommonText(text = manifest.headerTitle ?: "", fontWeight = FontWeight.Medium)
                manifest.html?.let { CommonText(text = it) }
                if (manifest.downloadUrl != null) {
                    // The download runs in the remembered scope, not in the click handler itself.
                    TextButton(onClick = { scope.launch { downloadManifest(variant, viewModel) } }) {
                        CommonText(text = Strings.get(StringKey.DOWNLOAD_INVOICE))
                    }
                }
            }
        }
        // Only a successful result yields items. Loading, error or a null list all give an empty
        // list, and the row is hidden.
        val items = (similarProducts as? ApiResultResource.Success)?.value?.itemsList.orEmpty()
        if (items.isNotEmpty()) {
            val itemContent = SimilarProductsItemLambda(items, navController, user, viewModel)
            LazyRow {
                items(items.size) { i -> itemContent(this, i) }
            }
        }
    }
}
