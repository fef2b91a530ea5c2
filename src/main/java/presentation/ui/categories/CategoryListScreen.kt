/*
 * Builds a two-pane category browser: a search top bar, then a pull-to-refresh area whose content
 * follows the load state held by CategoryViewModel. CategoryScreen collects the category list and
 * the selected parent, requests a fetch when needed, and passes both to SetCategoryData. On
 * success, ParentCategory lists the top-level categories and reports taps back to the view model.
 * The view model's selectedCategory then decides which subcategories SubCategory shows in a
 * three-column grid. A "see all" tap or a tile tap builds a SearchRequestModel and navigates to
 * the search route.
 */
package presentation.ui.categories

import analytics.EventLoggerHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.categories.Category
import data.remote.dto.categories.SubCategoryItem
import data.remote.dto.productListing.request.SearchRequestModel
import io.ktor.util.encodeBase64
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.RememberCachedImagePainter
import presentation.components.SeeAllButton
import presentation.components.VerticalSpacer
import presentation.ui.utils.CategoriesShimmerEffect
import presentation.ui.EmptyScreen
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.theme.lightBackgroundColor
import utils.ApiResultResource
import utils.PullToRefreshBox
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun CategoryScreen(
    viewModel: CategoryViewModel = koinViewModel(),
    navController: NavController
) {
    // The category list is collected only while the lifecycle is at least STARTED. The selection
    // below uses plain collectAsState, so it is collected as long as the composable is in
    // composition.
    val categoriesData by viewModel.categoriesState.collectAsStateWithLifecycle()
    val selectedCategory by viewModel.selectedCategory.collectAsState()
    // Keyed on Unit, this runs once each time the screen enters composition. The check skips a
    // refetch when a Success is already cached, for example after returning from search. A Loading
    // or Error state starts a new fetch.
    LaunchedEffect(Unit) {
        if (categoriesData !is ApiResultResource.Success) {
            viewModel.fetchCategoriesData()
        }
    }
    SetCategoryData(categoriesData, navController, selectedCategory, viewModel)
}

@Composable
fun SetCategoryData(
    categoriesData: ApiResultResource<List<Category>>,
    navController: NavController,
    selectedParentCategory: Category?,
    viewModel: CategoryViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor)
    ) {
        CommonTopBar(
            isSearchBar = true,
            onSearchOpen = {
                navController.navigate(ScreenNav.SearchHistory.route)
            },
            onSearchAction = {},
            onSearchBack = {
                navController.resetToStartDestination()
            }
        )
        PullToRefreshBox(
            onRefresh = { viewModel.fetchCategoriesData() },
        ) {

            VerticalSpacer(10.dp)
            // Loading shows a shimmer placeholder. Success shows the two panes, or EmptyScreen if
            // the list is empty. Error shows EmptyScreen with a retry button that fetches again.
            when (categoriesData) {
                is ApiResultResource.Loading -> {
                    CategoriesShimmerEffect()
                }

                is ApiResultResource.Success -> {
                    val categories = categoriesData.value

                    // Launch side effect when `categories` changes
                    LaunchedEffect(categories) {
                        // The guard keeps a selection the user already made across refreshes. Only
                        // before the first selection is the first category picked automatically.
                        // An empty list leaves the selection null.
                        if (!viewModel.hasInitializedSelection()) {
                            categories.firstOrNull()?.let { firstCategory ->
                                viewModel.selectCategory(firstCategory)
                            }
                        }
                    }

                    // Subcategories of the currently selected parent
                    val subCategoriesToShow = selectedParentCategory?.subCategories ?: emptyList()

                    // An empty success list shows EmptyScreen with no retry button, unlike the
                    // Error branch.
                    if (categories.isNotEmpty()) {
                        VerticalSpacer(16.dp)
                        Row(
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .fillMaxSize()
                                .background(lightBackgroundColor),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Selection is matched by id, not by object identity. A tap first logs
                            // the category name to analytics, then updates the view model. That
                            // update recomposes this function with the new selectedParentCategory.
                            ParentCategory(
                                categories = categories,
                                currentSelectedCategoryId = selectedParentCategory?.id,
                                onParentCategoryClick = { selectedParent ->
                                    EventLoggerHelper.logCategoryNavEvent(selectedParent.name)
                                    viewModel.selectCategory(selectedParent)
                                }
                            )

                            // The list passed here is never null because of the emptyList
                            // fallback. The grid's full-width header therefore still appears when
                            // a parent has no subcategories.
                            SubCategory(
                                subCategoriesToShow,
                                navController,
                                selectedParentCategory
                            )
                        }
                    } else {
                        EmptyScreen()
                    }
                }

                is ApiResultResource.Error -> {
                    EmptyScreen(buttonText = Strings.get(StringKey.RETRY), onButtonClick = {
                        viewModel.fetchCategoriesData()
                    })
                }
            }
        }
    }
}

@Composable
fun SubCategory(
    list: List<SubCategoryItem>?,
    navController: NavController,
    selectedParentCategory: Category?
) {
    // Three fixed columns. The grid fills whatever width the 110.dp parent column leaves in the
    // Row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
            .background(lightBackgroundColor),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null list renders an empty grid with no header. A non-null list, even an empty one,
        // gets the header row.
        list?.let {
            // maxLineSpan makes the header take all three columns instead of one cell.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(selectedParentCategory?.name)
                    SeeAllButton(modifier = Modifier.clickable {
                        // "See all" searches by the parent's id, converted to a string. The title
                        // is the parent name in Base64, or null when the name is null.
                        val model = SearchRequestModel(
                            category = selectedParentCategory?.id.toString(),
                            searchTitle = selectedParentCategory?.name?.let {
                                // Ktor's encodeBase64 encodes the string, so whatever reads
                                // searchTitle receives Base64 text, not the display name.
                                it.encodeBase64()
                            })
                        navController.navigate(ScreenNav.Search.createRoute(model))
                    }, fontSize = 12.sp)
                }
            }
            items(it) { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Both the parent name and the tapped subcategory name are logged
                            // before navigating.
                            EventLoggerHelper.logSubCategoryNavEvent(selectedParentCategory?.name, item.name)
                            // This has the same shape as the "see all" model but uses the
                            // subcategory's own id and name in place of the parent's.
                            val model = SearchRequestModel(
                                category = item.id.toString(),
                                searchTitle = item.name?.let {
                                    it.encodeBase64()
                                })
                            navController.navigate(
                                ScreenNav.Search.createRoute(
                                    model
                                )
                            )
                        }
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon is drawn at 45.dp on a white rounded tile so it stands out against
                    // the light grid background.
                    RememberCachedImagePainter(
                        item.icon,
                        modifier = Modifier
                            .size(45.dp)
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                    // Long names are cut to two centered lines ending in an ellipsis, which keeps
                    // grid cells a similar height.
                    CommonText(
                        item.name,
                        modifier = Modifier.padding(top = 4.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

@Composable
fun ParentCategory(
    categories: List<Category>,
    currentSelectedCategoryId: Int?,
    onParentCategoryClick: (Category) -> Unit
) {
    // The column has a fixed 110.dp width and full height. Its rounded top-end corner meets the
    // subcategory grid to its right.
    LazyColumn(
        modifier = Modifier
            .width(110.dp)
            .fillMaxHeight()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(topEnd = 5.dp)
            )
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(categories) { category ->
            val isSelected = category.id == currentSelectedCategoryId
            // Prints one line to standard output for each item every time that item is composed or
            // recomposed.
            println("Composable: Category: ${category.name}, ID: ${category.id}, current selectedCategoryId: $currentSelectedCategoryId, isSelected: $isSelected")
            // A selected row takes lightBackgroundColor, the same as the right pane, and a Medium
            // font weight. For example, with currentSelectedCategoryId 7, only the row whose id is
            // 7 is highlighted; every other row stays white with Light text.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isSelected) lightBackgroundColor else Color.White)
                    .clickable {
                        onParentCategoryClick(category)
                    }
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RememberCachedImagePainter(category.icon, modifier = Modifier.size(45.dp))
                CommonText(
                    category.name,
                    modifier = Modifier.padding(top = 4.dp),
                    fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Light,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
