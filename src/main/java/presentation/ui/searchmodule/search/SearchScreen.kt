/*
 * Shows a product search results screen: it loads results through SearchViewModel, shows a
 * heading, a pull-to-refresh result area driven by the view model's result state, and a floating
 * Sort | Filter bar that opens sheets. The screen keeps the active SearchRequestModel in local
 * state. Sorting and filtering copy that request with the page set back to 1 and hand it to the
 * view model. Refresh and clear filters restore the request the screen was opened with. Scroll
 * position is watched through a snapshotFlow and passed, with the live request, to
 * searchScreenLoadMore. SetCartData turns the Loading, Success and Error states into a shimmer,
 * the results or an empty screen, or an error text.
 */
package presentation.ui.searchmodule.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.font_ar_medium
import cartlow.composeapp.generated.resources.font_ar_regular
import cartlow.composeapp.generated.resources.font_en_medium
import cartlow.composeapp.generated.resources.font_en_regular
import data.remote.dto.productListing.request.SearchRequestModel
import domain.model.user.User
import extensions.UserCountryAndLanguageManager
import io.ktor.util.decodeBase64String
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.jetbrains.compose.resources.Font
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.GradientCircularProgressIndicator
import presentation.ui.EmptyScreen
import presentation.ui.language.onBackPressed
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.searchmodule.search.filter.FilterScreen
import presentation.ui.searchmodule.search.filter.FilterViewModel
import presentation.ui.searchmodule.search.filter.PriceRange
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.localUser
import presentation.ui.theme.primaryTextColor
import presentation.ui.utils.ProductListingShimmerSkeleton
import unnamed.HomeSectionProduct
import utils.ApiResultResource
import utils.PullToRefreshBox
import utils.applogger.AppLogger
import utils.isBase64Encoded
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * requestModel is the baseline request: the first fetch, pull-to-refresh and clear filters all go
 * back to it, while sort and filter changes work on the copy held in currentRequestModel.
 */
@Composable
fun SearchScreen(
    key: String,
    navController: NavHostController,
    searchViewModel: SearchViewModel = koinViewModel(),
    requestModel: SearchRequestModel,
) {
   // The user from the composition local is passed down through SetCartData to the results list.
   val user = localUser.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // states stop updating while the screen is in the background.
    val aggregations by searchViewModel.aggregations.collectAsStateWithLifecycle()
    val homeFeedUiState by searchViewModel.homeFeedUiState.collectAsStateWithLifecycle()
    // Starts at "Popularity" and is passed to the sort sheet as the selected option; after a pick
    // it holds the same value that is written into the request's sort field.
    var sortLabel = remember { mutableStateOf("Popularity") }
    var showSortSheet = remember { mutableStateOf(false) }
    var showFilterSheet = remember { mutableStateOf(false) }
    // Remembered once, so a later change to the requestModel parameter does not reset it; sort,
    // filter and paging all read and replace this state.
    val currentRequestModel = remember { mutableStateOf(requestModel) }
    // One grid state is shared by the results grid in SetCartData and the load-more effect below,
    // so both see the same scroll position.
    val listState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // Only Success carries a list; Loading and Error read as empty, which hides the heading and
    // keeps the paging effect idle.
    val homeFeedItems = when (homeFeedUiState) {
        is ApiResultResource.Success -> (homeFeedUiState as ApiResultResource.Success<List<HomeSectionProduct>>).value
        else -> emptyList()
    }

    // Keyed on the item count, so the effect restarts each time a page adds items (for example 20
    // to 40): the old collector is cancelled and a new one starts.
    LaunchedEffect(key1 = homeFeedItems.size) {
        // No paging is attempted before the first results arrive.
        if (homeFeedItems.isEmpty()) return@LaunchedEffect
        // Pairs the first visible index with the total item count; distinctUntilChanged drops
        // repeated pairs, and collectLatest cancels a handler still running when a newer pair
        // arrives.
        snapshotFlow { listState.firstVisibleItemIndex to listState.layoutInfo.totalItemsCount }
            .distinctUntilChanged()
            .collectLatest {
                // The handler gets the mutable request state itself, not a snapshot, so it works
                // with whatever sort and filters are current.
                searchScreenLoadMore(it, listState, searchViewModel, currentRequestModel)
            }
    }

    // Runs once when the screen enters composition. If the view model already holds a Success
    // result, for example because it outlives the composable, the first page is not fetched again.
    LaunchedEffect(Unit) {
        // The first fetch uses the original requestModel, not currentRequestModel.
        if (homeFeedUiState !is ApiResultResource.Success) {
            searchViewModel.fetchHomeData(requestModel)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(lightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommonTopBar(
            isAllSection = true,
            onSearchClick = {
            },
            onBackClick = {
                onBackPressed(navController = navController)
            },
            onHomeClick = {
                navController.resetToStartDestination()
            }
        )

        // The heading is drawn only when there are results to label.
        if (homeFeedItems.isNotEmpty()) {
            // Without a search title the generic label is shown; otherwise a two-part "results
            // for" text is built with the title styled separately.
            if (requestModel.searchTitle.isNullOrEmpty()) CommonText(
                text = Strings.get(StringKey.SEARCH_RESULTS),
                modifier = Modifier.padding(
                    start = 15.dp,
                    end = 0.dp,
                    top = 10.dp,
                    bottom = 6.dp
                ),
            )
            else {
                // The font files follow the selected language: the regular weight is used for the
                // prefix and the medium weight for the title.
                val secondsFontFamily = FontFamily(
                    Font(resource = if(UserCountryAndLanguageManager.selectedLanguageIsAr()) Res.font.font_ar_regular else Res.font.font_en_regular)
                )
                val titleFontFamily = FontFamily(
                    Font(resource = if(UserCountryAndLanguageManager.selectedLanguageIsAr()) Res.font.font_ar_medium else Res.font.font_en_medium)
                )
                CommonText(
                    annotatedText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = primaryTextColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = secondsFontFamily
                            )
                        ) {
                            append(Strings.get(StringKey.SEARCH_RESULTS_FOR) + " ")
                        }
                        withStyle(
                            SpanStyle(
                                color = primaryTextColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = titleFontFamily
                            )
                        ) {
                            // The title may arrive Base64 encoded. It is decoded only when
                            // isBase64Encoded reports so; otherwise it is used as is, and a null
                            // title appends an empty string.
                            val newSearchTitle = if (requestModel.searchTitle?.isBase64Encoded() == true) {
                                requestModel.searchTitle?.decodeBase64String() ?: ""
                            } else {
                                requestModel.searchTitle ?: ""
                            }
                            append(newSearchTitle)
                        }

                    },
                    modifier = Modifier.padding(
                        start = 15.dp,
                        end = 0.dp,
                        top = 10.dp,
                        bottom = 6.dp
                    ),
                )
            }
        }


        // Refresh clears the view model state, then reloads with the request the screen was opened
        // with, and currentRequestModel returns to it.
        PullToRefreshBox(onRefresh = { searchViewModel.refresh()
            currentRequestModel.value = requestModel
            searchViewModel.fetchHomeData(requestModel)
            }) {
            // A Box lets the sort and filter bar sit over the results, aligned to the bottom
            // centre.
            Box {

                // The whole result state is passed in, so SetCartData decides between shimmer,
                // list, empty screen and error.
                SetCartData(homeFeedUiState, searchViewModel, navController, user, listState)
                // Fixed overlay buttons at bottom (Sort | Filter)
                SortFilterButtons(
                    onSortClick = {
                        showSortSheet.value = true
                    },
                    onFilterClick = {
                        showFilterSheet.value = true
                    }
                )
            }
        }
    }

    // The sort sheet opens only when the view model has sort options.
    if (showSortSheet.value) {
        if (searchViewModel.sortOptions.value.isNotEmpty())
            // On a pick, the view model state is refreshed and the request is copied with the new
            // sort. pageNumber is then set to 1 on the object just stored, before that same object
            // is passed to loadDataForSorting.
            SortFilterScreen(
                selectedOption = sortLabel.value,
                onOptionSelected = { selected ->
                    sortLabel.value = selected
                    searchViewModel.refresh()
                    currentRequestModel.value = currentRequestModel.value.copy(sort = selected)
                    currentRequestModel.value.pageNumber = 1
                    searchViewModel.loadDataForSorting(currentRequestModel.value)

                },
                onDismiss = {
                    showSortSheet.value = false
                },
                sortOptions = searchViewModel.sortOptions.value
            )
    }

    // The filter block is conditional, so the FilterViewModel remembered inside it is forgotten
    // when the sheet closes and is rebuilt from the current aggregations on the next open.
    if (showFilterSheet.value) {
        //Get currently selected Price range to preselect the values
        var minPrice = 0f
        var maxPrice = 50000f
        val currentPriceRange = PriceRange(minPrice, maxPrice)
        // price is held as "min,max". For example, "100,2500" yields 100.0 and 2500.0. A null
        // price, a missing part or a non-numeric part leaves one value null.
        val parts = currentRequestModel.value.price?.split(",")
        val minValue = parts?.map { it.trim().toDoubleOrNull() }?.getOrNull(0)
        val maxValue = parts?.map { it.trim().toDoubleOrNull() }?.getOrNull(1)

        // Both bounds must parse before the aggregations are changed; otherwise the sheet shows
        // whatever the aggregations already hold.
        if (minValue != null && maxValue != null) {
            // This writes into the aggregations object read from the view model, so the filter
            // sheet opens with the active price range preselected.
            aggregations.price?.selectedMin = minValue
            aggregations.price?.selectedMax = maxValue
        }

        //createing VM
        val filterViewModel: FilterViewModel = remember { FilterViewModel(aggregations) }

        // Logs the aggregations and the active request before the sheet is shown.
        AppLogger.log("AGGREGATIONS in Search Screen: ${aggregations}")
        AppLogger.log("Current Request Model in Search Screen: $currentRequestModel")
        // Applying merges field by field: a non-blank value from the sheet replaces the current
        // one, and a null or blank value keeps it. For example, a current brand "x" with a blank
        // brand from the sheet stays "x". pageNumber returns to 1. Clear filters instead follows
        // the refresh path back to the original request.
        FilterScreen(
            viewModel = filterViewModel,
            onApplyFilters = { newFilter ->

                showFilterSheet.value = false
                val current = currentRequestModel.value
                AppLogger.log("Applying Filters: $newFilter")
                AppLogger.log("current Filters: $current")
                val merged = current.copy(
                    brand = newFilter.brand?.takeIf { it.isNotBlank()} ?: current.brand,
                    category = newFilter.category?.takeIf { it.isNotBlank() } ?: current.category,
                    condition = newFilter.condition?.takeIf { it.isNotBlank() } ?: current.condition,
                    price = newFilter.price?.takeIf { it.isNotBlank() } ?: current.price,
                    seller = newFilter.seller?.takeIf { it.isNotBlank() } ?: current.seller,
                    sort = newFilter.sort?.takeIf { it.isNotBlank() } ?: current.sort,
                    pageNumber = 1
                )
                AppLogger.log("merged Filters: $merged")
                currentRequestModel.value = merged

                searchViewModel.applyFilter(merged)

            },
            onClearFilters = { defaultFilter ->
                showFilterSheet.value = false
                searchViewModel.refresh()
                currentRequestModel.value = requestModel
                searchViewModel.fetchHomeData(requestModel)

            },
            onClose = {
                showFilterSheet.value = false
            }
        )
    }

}

/**
 * Turns one result state into what fills the results area; the Column centres the shimmer, empty
 * screen or error text.
 */
@Composable
fun SetCartData(
    cartData: ApiResultResource<List<HomeSectionProduct>>,
    viewModel: SearchViewModel,
    navController: NavController,
    user: User?,
    listState: LazyGridState
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (cartData) {
            is ApiResultResource.Loading -> {
                // The shimmer appears only while loading page 1. A Loading state on a later page
                // draws nothing in this column.
                if (viewModel.currentPage == 1) {
                    ProductListingShimmerSkeleton()
                }
            }

            is ApiResultResource.Success -> {
                GradientCircularProgressIndicator(false)

                val data = cartData.value
                // An empty Success result shows EmptyScreen, whose action returns to the start
                // destination.
                if (data.isEmpty()) {
                    EmptyScreen {
                        navController.resetToStartDestination()
                    }
                } else {
                    // The shared listState is handed on so the grid and the load-more effect use
                    // the same scroll position.
                    SearchUIController(
                        data = data,
                        viewModel = viewModel,
                        navController = navController,
                        userData = user,
                        listState = listState
                    )
                }
            }

            is ApiResultResource.Error -> {
                // The error message is shown as it comes, prefixed with "Error: ".
                Text(
                    text = "Error: ${cartData.message}"
                )
            }
        }

    }
}

/**
 * Declared on BoxScope so it can align itself to the bottom centre of the caller's Box.
 */
@Composable
fun BoxScope.SortFilterButtons(
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit
) {
    // A 180dp by 48dp pill. The two weighted halves split the width left after the 1dp divider
    // equally, giving 179 / 2 = 89.5dp each.
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 16.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color(0xFF0D253F))
            .height(48.dp)
            .width(180.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sort button
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable { onSortClick() }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The icon is tinted white to match the text on the dark pill background.
                Icon(
                    imageVector = Icons.Default.Sort,
                    contentDescription = "Sort",
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The Material Text is fully qualified because the imported Text name refers to
                // the Material 3 version.
                androidx.compose.material.Text(
                    text = Strings.get(StringKey.SORT),
                    color = Color.White,
                    fontSize = 14.sp,
                )
            }
        }

        // Divider line
        Box(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight(0.6f)
                .background(Color.White.copy(alpha = 0.4f))
        )

        // Filter button
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable { onFilterClick() }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Same layout as the sort half, with the filter icon.
                Icon(
                    imageVector = Icons.Default.FilterList,
                    contentDescription = "Filter",
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(6.dp))
                // Fully qualified for the same reason as the sort label.
                androidx.compose.material.Text(
                    text = Strings.get(StringKey.FILTER),
                    color = Color.White,
                    fontSize = 14.sp,
                )
            }
        }
    }
}
