/*
 * Renders a product page from the details flow of ProductDetailsViewModel. ProductDetailsScreen
 * starts the fetch for the product id and shows the shared list data while loading. On failure it
 * shows an error screen with retry; on success it picks the variant to show and passes it on.
 * productDetailsScreenContent draws that variant and is reused by the B2B page with extra content.
 * The chosen variant lives in a MutableState held by the view model: a change of chosen options
 * writes to it, and the next composition reads it back.
 */
package presentation.ui.productdetails

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.pdp.Option
import data.remote.dto.pdp.ProductDetailsResponse
import data.remote.dto.pdp.ProductVariant
import domain.model.product.ProductSharedModel
import domain.model.user.User
import domain.requests.pdp.ProductAddToCartRequest
import domain.requests.pdp.ProductDetailsRequest
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.LoadingDialog
import presentation.components.RememberCachedImagePainter
import presentation.ui.ErrorScreen
import presentation.ui.fullimagescreen.ZoomableImages
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.theme.LocalUser
import presentation.ui.theme.lightBackgroundColor
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Delegates to parseHexColor from the cart package, so whatever that parser does with a malformed
 * string also happens here.
 */
fun String.toColor(): Color = presentation.ui.cart.parseHexColor(this)

/**
 * A product's page. The shared model (name, image, price from the list the user came from) shows
 * while the details load; then the current variant with its images, price, options, warranty and
 * description, and the add-to-cart bar.
 */
@Composable
fun ProductDetailsScreen(
    model: ProductSharedModel,
    navController: NavController,
    sharedViewModel: CartlowSharedViewModel,
    viewModel: ProductDetailsViewModel = koinViewModel()
) {
    // The signed-in user from the composition local. When it is null the success branch draws
    // nothing.
    val user = LocalUser.current
    val details by viewModel.productDetails.collectAsStateWithLifecycle()
    val cartState by viewModel.addToCartRequestState.collectAsStateWithLifecycle()
    // Kept by the view model, so the pick outlives the page being composed anew (back from the full-size photos).
    val selectedVariant = viewModel.selectedVariant

    // Keyed on the product id, so the fetch runs on first composition and again only if the id
    // changes, not on every recomposition.
    LaunchedEffect(model.id) {
        viewModel.fetchProductDetails(ProductDetailsRequest(itemID = model.id))
    }

    Column(modifier = Modifier.fillMaxSize().background(lightBackgroundColor)) {
        CommonTopBar(
            showBackButton = true,
            onBackClick = { navController.popBackStack() },
            onBasketClick = { navController.resetToStartDestination() }
        )
        // result is a local val, so the smart casts to Error and Success hold inside their
        // branches.
        when (val result = details) {
            ApiResultResource.Loading -> {
                // While loading, the loading dialog shows over a preview built from the shared
                // model, so the page has the name, image and price already. A null field shows as
                // an empty string.
                LoadingDialog(true)
                Column(modifier = Modifier.padding(15.dp)) {
                    RememberCachedImagePainter(imageUrl = model.imageUrl ?: "", modifier = Modifier.fillMaxWidth().height(300.dp))
                    CommonText(text = model.name ?: "", fontSize = 18.sp, fontWeight = FontWeight.Medium)
                    CommonText(text = model.price ?: "", fontSize = 16.sp)
                }
            }

            is ApiResultResource.Error -> ErrorScreen(message = result.message ?: "") {
                // Retry repeats the same request for the same id.
                viewModel.fetchProductDetails(ProductDetailsRequest(itemID = model.id))
            }

            is ApiResultResource.Success -> {
                val data = result.value.data
                // The variant is chosen in three steps. First, the picked variant, looked up again
                // by id in the fresh data so its fields are current. Otherwise, the variant the
                // response names as currentVariant. Otherwise, the first variant. Example: picked
                // id 12 is absent from the new list and currentVariant 7 is present, so variant 7
                // is shown.
                val variant = selectedVariant.value?.let { picked -> data?.variants?.firstOrNull { it.id == picked.id } }
                    ?: data?.variants?.firstOrNull { it.id == data.currentVariant }
                    ?: data?.variants?.firstOrNull()
                // Nothing is drawn when there is no variant or no user. The third argument is true
                // only when quantity is above 0, and a null quantity counts as 0. The start page
                // passed is 0.
                if (variant != null && user != null) {
                    ProductDetailsScreenLambda28(
                        navController, variant, (variant.quantity ?: 0) > 0, viewModel, user, result.value,
                        sharedViewModel, result, cartState, 0
                    ).invoke(selectedVariant)
                }
            }
        }
    }
}

/**
 * The loaded product: images (a tap opens them full screen), name and prices, an option row per
 * attribute (choosing an option switches to the variant that has the chosen options), warranty
 * and description, then the add-to-cart bar.
 */
@Composable
internal fun productDetailsScreenContent(
    controller: NavController,
    variant: ProductVariant,
    enabled: Boolean,
    model: ProductDetailsViewModel,
    user: User,
    response: ProductDetailsResponse,
    sharedModel: CartlowSharedViewModel,
    resource: ApiResultResource<*>,
    cartResource: ApiResultResource<*>?,
    index: Int,
    selectedVariant: MutableState<ProductVariant?>,
    scrollState: ScrollState = rememberScrollState(),
    extraContent: @Composable () -> Unit = {}
) {
    val data = response.data
    // Attribute maps keyed by variant id as a string, rebuilt only when the response data object
    // changes. If two entries share a variant id, associateBy keeps the last one.
    val variantMap = remember(data) {
        data?.variantAttributesMap.orEmpty().associateBy { it.variantId.toString() }
    }
    // One state per loaded product: the option tags remember their click actions, so one made anew per variant
    // would go unread after the first pick.
    val selectedOptions = remember(data) {
        // The selection starts from the shown variant's attribute pairs. Any pair with a null key
        // or null value is dropped.
        mutableStateOf(
            variantMap[variant.id.toString()]?.attributes.orEmpty()
                .mapNotNull { (k, v) -> if (k != null && v != null) k to v else null }.toMap()
        )
    }
    // Runs whenever the chosen options change. It takes the first variant map whose attributes
    // contain every chosen key with the same value, then switches to that variant. Example:
    // choosing {color: red, size: M} matches variant 5, whose map has both pairs, so
    // selectedVariant becomes variant 5 and the page recomposes with it. An empty choice matches
    // the first map, because all() over no pairs is true. Nothing is written when no variant
    // matches or when the match is the one already shown.
    LaunchedEffect(selectedOptions.value) {
        val chosen = variantMap.values.firstOrNull { map ->
            selectedOptions.value.all { (k, v) -> map.attributes?.get(k) == v }
        }?.variantId
        data?.variants?.firstOrNull { it.id == chosen && it.id != variant.id }?.let { selectedVariant.value = it }
    }
    // A variant without images gives an empty list, and so a pager with zero pages.
    val images = variant.images.orEmpty()
    // index sets the first page only when the pager state is first created. Later changes to it
    // are not read.
    val pagerState = rememberPagerState(initialPage = index) { images.size }

    Box(modifier = Modifier.fillMaxSize()) {
        // The 80 dp bottom padding keeps the last section clear of the add-to-cart bar laid over
        // the bottom of the Box.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(bottom = 80.dp)) {
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().height(320.dp)) { page ->
                RememberCachedImagePainter(
                    imageUrl = images[page].largeImageUrl ?: images[page].originalImageUrl ?: "",
                    modifier = Modifier.fillMaxSize().clickable {
                        // Both ZoomableImages fields are set before navigating, because the
                        // full-image screen reads them when it composes.
                        ZoomableImages.imageUrls = images
                        ZoomableImages.tappedImageIndex = page
                        controller.navigate(ScreenNav.FullImagesScreen.route)
                    },
                    contentScale = ContentScale.Fit
                )
            }
            Column(modifier = Modifier.padding(15.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                CommonText(text = variant.name ?: "", fontSize = 18.sp, fontWeight = FontWeight.Medium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Shows the formatted price first, then the raw price, then an empty string.
                    CommonText(text = variant.priceFormatted ?: variant.price ?: "", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    // The market price is shown struck through, and only when it is present and
                    // not blank.
                    variant.marketPriceFormatted?.takeIf { it.isNotBlank() }?.let {
                        CommonText(
                            text = it,
                            color = Color.Gray,
                            modifier = Modifier.padding(start = 8.dp),
                            style = androidx.compose.ui.text.TextStyle(textDecoration = TextDecoration.LineThrough)
                        )
                    }
                }
                variant.shippingText?.let { CommonText(text = it, fontSize = 13.sp, color = Color.Gray) }
                // One labelled option row per attribute in the response, in response order.
                data?.attributes.orEmpty().forEach { attribute ->
                    CommonText(text = attribute.label ?: "", fontWeight = FontWeight.Medium)
                    val options: List<Option?> = attribute.options.orEmpty()
                    // State remembered inside this forEach is tied to its position in the loop.
                    // The list state and the holders below therefore belong to the attribute at
                    // that position.
                    val listState = rememberLazyListState()
                    // VariationItemContent receives this attribute's options, the variant map, the
                    // row's list state and the shared selectedOptions. It also gets fresh
                    // remembered holders for this row.
                    val content = VariationItemContent(
                        options, attribute, variantMap, listState,
                        remember { mutableStateOf<Option?>(null) }, selectedOptions,
                        remember { mutableStateMapOf() }, remember { mutableStateOf(0f) }, remember { mutableStateMapOf() }
                    )
                    LazyRow(state = listState) {
                        items(options.size) { i -> content(this, i) }
                    }
                }
                ProductWarrantyLay(variant)
                variant.description?.takeIf { it.isNotBlank() }?.let {
                    CommonText(text = Strings.get(StringKey.DESCRIPTION), fontWeight = FontWeight.Medium)
                    CommonText(text = it, fontSize = 13.sp)
                }
                // A slot for extra sections. It is empty on the retail page; the B2B page fills
                // it.
                extraContent()
            }
        }
        Row(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.White).padding(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button's roles are checked in order. If the variant is already in the cart, it
            // goes to the cart. Otherwise a guest is sent to the auth module. Otherwise, when in
            // stock, one unit is added. Example: out of stock and not in the cart leaves the
            // button disabled. A variant already in the cart keeps it enabled even with zero
            // stock.
            CommonButton(
                text = Strings.get(if (variant.itemInCart == true) StringKey.GO_TO_CART else StringKey.ADD_TO_CART),
                onClick = {
                    if (variant.itemInCart == true) {
                        controller.navigate(presentation.ui.main.navigation.BottomNavScreenState.Cart.route)
                    } else if (user.isGuestUser == true) {
                        controller.navigate(ScreenNav.UserAuthModule.route)
                    } else if (enabled) {
                        // Sends quantity 1 of mpProductId as a string, or null when the id is
                        // absent. The call also passes the shared view model, a gift-card flag and
                        // the view model's toYourSelf value, and its trailing callback does
                        // nothing.
                        model.addToCartRequest(
                            ProductAddToCartRequest(product_id = variant.mpProductId?.toString(), quantity = 1),
                            sharedModel,
                            variant.isGiftCard == true,
                            model.toYourSelf.value
                        ) {}
                    }
                },
                modifier = Modifier.weight(1f),
                enabled = enabled || variant.itemInCart == true,
                isLoader = cartResource is ApiResultResource.Loading
            )
        }
    }
}
