/*
 * Renders a search screen that shows the saved history (recent products and recent queries) or
 * live matching products for the current query. The view model supplies the query parameters and
 * the search result flow, plus a history-mode flag and the history lists, and the screen collects
 * these as lifecycle-aware state. The search bar sends each edit back to the view model. The
 * result state picks one branch: loading, error, or success. Taps on products save the item and
 * open product details through moveToPDPScreenWithData, and taps on queries or See All open the
 * search results route with a Base64-encoded title.
 */
package presentation.ui.searchmodule

import analytics.EventLoggerHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.productListing.request.SearchRequestModel
import data.remote.dto.searchsuggestions.SuggestionItem
import domain.model.product.ProductSharedModel
import io.ktor.util.encodeBase64
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CenteredRow
import presentation.components.CommonHorizontalDivider
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.RememberCachedImagePainter
import presentation.components.SeeAllButton
import presentation.components.SmallPriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder
import presentation.ui.EmptyScreen
import presentation.ui.EmptySearchScreen
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.borderColor
import presentation.ui.theme.colorAccent
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.secondaryColor
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Entry composable; the view model is resolved through Koin unless one is passed in. The isLoading
 * parameter is not read; loading comes from searchState.
 */
@Composable
fun SearchHistoryScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    model: SearchHistoryViewModel = koinViewModel<SearchHistoryViewModel>(),
) {
    // Used by the root Column's click handler so a tap anywhere outside the text field hides the
    // keyboard.
    val manager = LocalFocusManager.current

    val searchState by model.searchState.collectAsStateWithLifecycle()
    val uiParamsState by model.params.collectAsStateWithLifecycle()
    val loadingState = remember { mutableStateOf(false) }
    // True only while a request is loading in history mode. In query mode a loading state leaves
    // the list area empty, and only the spinner in the search bar shows.
    val showLoading = model.shouldShowHistoryBar && searchState is ApiResultResource.Loading
    Column(
        modifier = modifier.fillMaxSize().background(lightBackgroundColor).clickable(
            interactionSource = remember {
                // A fresh remembered interaction source with a null indication makes the
                // background clickable without a ripple.
                MutableInteractionSource()
            },
            indication = null
        ) {
            manager.clearFocus()
        }
    ) {
        // Callbacks are remembered and keyed on navController, so their identity stays stable
        // across recompositions that don't change the controller.
        CommonTopBar(onBackClick = remember(navController) { { navController.popBackStack() } }, onHomeClick = remember(navController) { { navController.resetToStartDestination() } })

        // Each keystroke is passed to the view model as a transform that copies the current params
        // with the new query. The bar's spinner follows any Loading state, not just showLoading.
        SearchBar(
            isLoading = searchState is ApiResultResource.Loading,
            query = uiParamsState.query,
            onQueryChange = remember(model) { { q -> model.onQueryChanged { copy(query = q) } } }, onClear = remember { { } },
        )

        Column(
            modifier = modifier
                .fillMaxSize()
                .roundedSectionsBorder()
        ) {
            // HISTORY BAR
            if (model.shouldShowHistoryBar) {
                // The Clear All header appears in history mode only when at least one of the two
                // history lists has entries.
                if (model.recentItems.isEmpty().not() || model.recentSearches.isEmpty()
                        .not()
                ) {
                    HistoryHeader(onClearAll = remember(model) { { model.clearAllHistory() } })
                }

            } else {
                // The lambda is re-created whenever uiParamsState changes, so it always captures
                // the latest query instead of a stale one.
                SearchHeader(onSeeAll = remember(
                    uiParamsState, navController, model
                ) {
                    {
                        // The Base64-encoded query is sent as searchTitle alongside the raw query
                        // in the route model.
                        val data = SearchRequestModel(
                            query = uiParamsState.query,
                            searchTitle = uiParamsState.query.encodeBase64(),
                        )
                        EventLoggerHelper.logSuggestedSearchEvent(uiParamsState.query)
                        navController.navigate(ScreenNav.Search.createRoute(data))
                        // The query is saved to history after navigation has been requested.
                        model.saveSearchQuery(uiParamsState.query)
                    }
                })
            }

            // ITEMS

            val recentSearches = if (model.shouldShowHistoryBar) model.recentSearches else emptyList()

            // Picks the product rows to show. On Success, history mode uses model.recentItems and
            // query mode uses the returned itemsList, or an empty list if that is null. In any
            // other state, only history mode shows items. For example, Success with 5 results and
            // the history flag off gives those 5 results.
            val recentItems = when (searchState) {
                is ApiResultResource.Success -> {
                    if (model.shouldShowHistoryBar) model.recentItems
                    else (searchState as ApiResultResource.Success).value.itemsList ?: emptyList()
                }
                else -> if (model.shouldShowHistoryBar) model.recentItems else emptyList()
            }

            // Each of the three result states draws its own list area below the header.
            when (searchState) {
                is ApiResultResource.Loading -> {
                    // Keeps history visible during a load only in history mode.
                    if (showLoading) {
                        RecentHistorySection(
                            recentSearches = recentSearches,
                            recentItems = recentItems,
                            onClearAll = remember(model) { { model.clearAllHistory() } },
                            onItemClick = remember(model, navController) {
                                { item ->
                                    model.saveRecentItem(item)
                                    // Saves the tapped item to recent items before navigating.
                                    // offerId is turned into a string id, a null price stays null,
                                    // and sku is always the literal "sku".
                                    moveToPDPScreenWithData(
                                        navController, ProductSharedModel(
                                            id = item.offerId.toString(),
                                            name = item.name,
                                            price = item.price?.toString(),
                                            imageUrl = item.imageUrl,
                                            sku = "sku"
                                        )
                                    )
                                }
                            },
                            onSearchClick = remember(model) {
                                {
                                    // In the loading branch, tapping a recent query only saves it
                                    // and does not navigate. The success branch does the reverse:
                                    // it navigates and logs but does not save.
                                    model.saveSearchQuery(it)

                                }
                            }
                        )
                    }
                }
                is ApiResultResource.Error -> {
                    // Falls back to a fixed message when the error carries no text.
                    EmptyScreen(title = (searchState as ApiResultResource.Error).message ?: "Something went wrong" )

                }
                is ApiResultResource.Success -> {
                    val items = (searchState as ApiResultResource.Success).value.itemsList ?: emptyList()
                    // The not-found screen appears only for an empty result in query mode. In
                    // history mode an empty result still shows the history lists.
                    if (items.isEmpty() && !model.shouldShowHistoryBar) {
                        VerticalSpacer(60.dp)
                        EmptySearchScreen(
                            title = Strings.get(StringKey.NOT_FOUND_MESSAGE),
                            message = Strings.get(StringKey.TRY_ANOTHER_SEARCH_OR_DEALS),
                            column_modifier = Modifier.background(Color.White)
                        )
                    } else {

                        // This branch receives the same item-click handling as the loading branch
                        // but its own query-click behavior.
                        RecentHistorySection(
                            recentSearches = recentSearches,
                            recentItems = recentItems,
                            onClearAll = remember(model) { { model.clearAllHistory() } },
                            onItemClick = remember(model, navController) {
                                { item ->
                                    model.saveRecentItem(item)
                                    moveToPDPScreenWithData(
                                        navController, ProductSharedModel(
                                            id = item.offerId.toString(),
                                            name = item.name,
                                            price = item.price?.toString(),
                                            imageUrl = item.imageUrl,
                                            sku = "sku"
                                        )
                                    )
                                }
                            },
                            onSearchClick = remember(navController, uiParamsState) {
                                { query ->
                                    val data = SearchRequestModel(
                                        query = query,
                                        searchTitle = query.encodeBase64(),
                                    )
                                    // Navigation happens before the analytics event is logged
                                    // here, the opposite order from the See All handler.
                                    navController.navigate(ScreenNav.Search.createRoute(data))
                                    EventLoggerHelper.logSuggestedSearchEvent(query)

                                }
                            }
                        )
                    }
                }
            }
        }

    }
}

/**
 * Single-line search field with a leading icon and a trailing slot that shows either a spinner or
 * a clear button.
 */
@Composable
private fun SearchBar(
    isLoading: Boolean = false,
    query: String = "",
    onQueryChange: (String) -> Unit = {},
    onClear: () -> Unit = {},
) {
    // The requester is attached to the text field below. LaunchedEffect runs after the first
    // composition, so the requester is already attached when focus is requested.
    val focusRequester = remember { FocusRequester() }

    val manager = LocalFocusManager.current
    // Keyed on Unit, so focus is requested only once when the bar enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The Box stacks two Rows. The first holds the icon and field, and the second fills the same
    // bounds with end alignment to overlay the trailing control.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .height(45.dp)
            .background(Color.White, RoundedCornerShape(10.dp))
            .border(
                0.5.dp,
                borderColor,
                shape = RoundedCornerShape(10.dp)
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The search icon is tinted with the theme's secondary color.
            LoadDrawableImagePainter(
                imagePath = DrawableResource.IC_SEARCH.getPath(),
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(secondaryColor)
            )

            // The field is fully controlled. Its text comes only from query, so edits show up only
            // after the caller updates the state it passes back.
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .focusRequester(focusRequester),
                textStyle = LocalTextStyle.current.copy(color = Color.Black),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = { manager.clearFocus() }
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    if (query.isEmpty()) {
                        // The placeholder is drawn in the decoration box before the inner text
                        // field and only while query is empty.
                        CommonText(text = Strings.get(StringKey.SEARCH_PLACEHOLDER), color = Color.Gray, modifier = Modifier.padding(top = 2.dp))
                    }
                    innerTextField()
                }
            )
        }

        // Uses matchParentSize so this overlay takes the Box's size without changing how the Box
        // is measured.
        Row(
            modifier = Modifier
                .matchParentSize()
                .padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // The spinner takes priority. While loading, the clear button is hidden even if text
            // is present.
            when {
                isLoading -> CircularProgressIndicator(modifier = Modifier.size(24.dp), color = colorAccent, strokeWidth = 2.dp)
                // Clearing sends an empty query through onQueryChange first, then calls onClear.
                query.isNotEmpty() -> {
                    // The clip, background, size and padding modifiers make a 22dp circular
                    // button.
                    IconButton(
                        onClick = {
                            onQueryChange(""); onClear()
                        },
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(lightBackgroundColor)
                            .size(22.dp)
                            .padding(5.dp),
                        content = {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Clear"
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Title row for history mode, with a Clear All button that calls onClearAll.
 */
@Composable
private fun HistoryHeader(onClearAll: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title string comes from Strings by key, while the button label beside it is a
        // literal.
        CommonText(
            Strings.get(StringKey.RECENT_HISTORY),
            fontWeight = FontWeight.Medium
        )
        // The click is forwarded straight to the caller's clear handler.
        TextButton(
            onClick = onClearAll,
            content = {
                CommonText("Clear All")
            }
        )
    }
}

/**
 * Title row for query mode. Clicking the See All control runs onSeeAll.
 */
@Composable
private fun SearchHeader(onSeeAll: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonText(
            Strings.get(StringKey.MATCHING_PRODUCTS),
            fontWeight = FontWeight.Medium
        )
        // The click is attached through a clickable modifier on the button rather than an onClick
        // parameter.
        SeeAllButton(
            modifier = Modifier.clickable(onClick = onSeeAll)
        )
    }
}

/**
 * Shows product rows first, then query rows, in a single scrolling LazyColumn. The onClearAll
 * parameter is accepted but not used inside.
 */
@Composable
private fun RecentHistorySection(
    recentSearches: List<String>,
    recentItems: List<SuggestionItem>,
    onClearAll: () -> Unit,
    onItemClick: (SuggestionItem) -> Unit,
    onSearchClick: (String) -> Unit,
) {
    Column(modifier = Modifier) {

        // Both groups share one lazy list, so they scroll together.
        LazyColumn {
            if (recentItems.isNotEmpty()) {

                // Rows are keyed by index. An empty list adds no rows, so the isNotEmpty checks
                // skip only empty groups.
                items(recentItems.size) { its ->
                    RecentItemCard(recentItems[its], onClick = onItemClick)
                }
            }

            if (recentSearches.isNotEmpty()) {
                // Query rows follow all product rows, in the order of recentSearches.
                items(recentSearches.size) { its ->
                    RecentSearches(recentSearches[its], modifier = Modifier, onClick = onSearchClick)
                }
            }
        }

    }
}

/**
 * One recent-query row. Tapping anywhere on the row passes the query text to onClick. The modifier
 * parameter is not applied.
 */
@Composable
fun RecentSearches(search: String, modifier: Modifier, onClick: (String) -> Unit) {
    // Keyed on both the callback and the text, so a reused slot showing a different query gets a
    // new click lambda.
    val clickSearch = remember(onClick, search) { { onClick(search) } }
    Row(
        modifier = Modifier
            .background(Color.White)
            .clickable(onClick = clickSearch)
            .fillMaxWidth()
            .height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same tinted search icon as the search bar.
        LoadDrawableImagePainter(imagePath = DrawableResource.IC_SEARCH.getPath(), modifier = Modifier.size(24.dp), colorFilter = ColorFilter.tint(secondaryColor))
        HorizontalSpacer(10.dp)
        // The query text is shown as given, with no formatting applied.
        CommonText(
            text = search,
        )
        // The weighted spacer takes the remaining width and pushes the history icon to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))

        // This icon has its own empty click handler, so taps on it are consumed without reaching
        // the row's handler.
        Icon(

            imageVector = Icons.Default.History,
            contentDescription = "Share",
            modifier = Modifier
                .size(20.dp)
                .clickable {

                },
            tint = Color.Gray
        )

    }

// The spacer and divider are emitted after the Row, at the caller's level, not inside the row.
HorizontalSpacer(5.dp)
CommonHorizontalDivider()
}

/**
 * One product row with an image, a name of up to two lines, and a price. Tapping the row passes
 * the item to onClick.
 */
@Composable
fun RecentItemCard(item: SuggestionItem, onClick: (SuggestionItem) -> Unit) {
    // Keyed on callback and item, so the lambda is rebuilt only when either changes.
    val clickItem = remember(onClick, item) { { onClick(item) } }
    Column(
        modifier = Modifier
            .background(Color.White)
            .clickable(onClick = clickItem)
    ) {
        VerticalSpacer(8.dp)
        CenteredRow {

            // Loads the image from item.imageUrl through the cached image painter at 60dp.
            RememberCachedImagePainter(
                item.imageUrl,
                modifier = Modifier.size(60.dp),
            )
            HorizontalSpacer(15.dp)
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                // The name is capped at two lines to keep rows at a similar height.
                CommonText(
                    item.name,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(bottom = 2.dp),
                    maxLine = 2,
                )

                // A null price is shown as "0.0".
                SmallPriceWithCurrencyIcon(
                    item.price?.toString() ?: "0.0"
                )
            }


        }
        // The bottom spacer and divider separate consecutive cards.
        VerticalSpacer(4.dp)
        CommonHorizontalDivider()
    }

}

/**
 * Static list of query strings kept at file level.
 */
val sampleRecentSearches = listOf(
    "iphone 13 case",
    "wireless charger",
    "samsung galaxy s22",
    "smart watch"
)

/**
 * Static list of RecentItem values with current and original prices, a discount percentage, and an
 * image URL.
 */
val sampleRecentItems = listOf(
    RecentItem(
        id = "1",
        title = "vizroyi Enhanced iPhone 13 Shockproof Case, Drop Test Military Grade Design",
        currentPrice = 40.00,
        originalPrice = 52.00,
        discountPercentage = 76,
        imageUrl = "https://images.shop.example/product/991020b3-0916-4e41-896b-b5095f48c0f2.jpg?width=80&height=0"
    ),
    RecentItem(
        id = "2",
        title = "Apple MagSafe Wireless Charger - Fast Charging Compatible with iPhone",
        currentPrice = 89.00,
        originalPrice = 99.00,
        discountPercentage = 10,
        imageUrl = "https://images.shop.example/product/947d259f-6dbc-4068-b6a1-37dd1a9e64cb.jpg?width=80&height=0"
    ),
    RecentItem(
        id = "3",
        title = "Samsung Galaxy S22 Ultra Case with Kickstand, Military Grade Protection",
        currentPrice = 35.00,
        originalPrice = 45.00,
        discountPercentage = 22,
        imageUrl = "https://images.shop.example/product/9c8ce1f7-00ca-44ca-9d7f-97b8bbd53542.jpg?width=80&height=0"
    )
)


/**
 * Builds the product-details route from the shared product model and navigates to it, adding a new
 * destination on top of the back stack.
 */
fun moveToPDPScreenWithData(navController: NavController, product: ProductSharedModel) {
    navController.navigate(ScreenNav.ProductDetails.createRoute(product))
}
