/*
 * Shows the buy-back category picker. It reads category results from BuyBackViewModel and lays
 * them out two per row in a lazy list. Tapping a card stores a BuyBackRequestModel in NavCache and
 * then navigates to the buy-back screen. On first composition it fetches a store token when
 * AppSession holds no API key, and otherwise fetches categories with that key, using the user's
 * lowercased country. Countries other than uae and ksa raise a dialog, and dismissing it leaves
 * the screen the same way the back button does.
 */
package presentation.ui.buyback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.buyback.BuyBackCategoriesResponse
import data.remote.dto.buyback.SellCategory
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.CustomAlertDialog
import presentation.components.LoadingDialog
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.theme.LocalUser
import presentation.ui.theme.lightBackgroundColor
import utils.ApiResultResource

@Composable
fun BuyBackCategoriesScreen(resetToStart: Boolean = false, navController: NavController , viewModel: BuyBackViewModel = koinViewModel()) {
    val categoriesList by viewModel.buyBackCategoriesState.collectAsStateWithLifecycle()

    // The list is empty for Loading, Error or null state, and also for a Success whose data is
    // null, so the grid then renders no rows.
    val categories = (categoriesList as? ApiResultResource.Success<BuyBackCategoriesResponse>)?.value?.data ?: emptyList()

    val uiState by viewModel.uiState.collectAsState()
    // Get user country from the current user
    val user = LocalUser.current
    // With no user or no country the value falls back to "uae", which passes the country check
    // below, so no dialog is shown.
    val country = user?.userCountry?.lowercase() ?: "uae"

    // The flag starts false and survives recompositions; only the effect below sets it to true.
    var showDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once when the screen enters composition and not on later
    // recompositions. Without a stored API key only the token request is made here; with one,
    // categories are requested directly.
    LaunchedEffect(Unit) {
        if (AppSession.apiKey == null) {
            viewModel.fetchStoreToken(country = country)
        } else if (AppSession.apiKey != null) {
            viewModel.fetchCategories(AppSession.apiKey!!, country)
        }
        // Only allow UAE and KSA; show dialog for other countries
        if (country != "uae" && country != "ksa") {
            // The check runs on the lowercased country, so "KSA" or "Ksa" pass. The fetch above
            // has already been started before the dialog flag is set.
            showDialog = true
        }
    }

    // Handle loading state
    LoadingDialog(categoriesList is ApiResultResource.Loading)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back depends on resetToStart: true clears to the start destination, false pops one
        // entry. Home always clears to the start destination.
        CommonTopBar(
            isShowBackButton = true,
            onBackClick = {
                if (resetToStart) {
                    resetToStartDestination(navController)
                } else {
                    navController.popBackStack()
                }
            }, onHomeClick = {
                resetToStartDestination(navController)
            }
        )

        VerticalSpacer(16.dp)

        when (categoriesList) {
            is ApiResultResource.Error -> {}
            ApiResultResource.Loading -> {}
            is ApiResultResource.Success -> {}
            null -> {}
        }

        // Header sections
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CommonText(
                text = "What would you like to sell?",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF3F51B5),
                modifier = Modifier.padding(top = 32.dp, bottom = 8.dp)
            )

            CommonText(
                text = "Let's get started!",
                fontSize = 16.sp,
                color = Color.Gray,
                modifier = Modifier.padding(bottom = 32.dp)
            )

            // Simple Grid of Categories
            val itemsPerRow = 2
            categories.chunked(itemsPerRow)

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // chunked(2) groups the categories into rows. For example, five categories give
                // rows of sizes 2, 2 and 1, and an empty list gives no rows.
                val categoryRows = categories.chunked(itemsPerRow)
                items(categoryRows) { rowItems ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The remembered lambda is rebuilt only when the category or navController
                        // changes. The string that CategoryCard passes in is not used; the request
                        // is built from category.categoryId directly.
                        rowItems.forEach { category ->
                            val onCategoryClick = remember(category, navController) {
                                { categoryIdStr: String ->
                                    val request = BuyBackRequestModel(
                                        category.categoryId
                                    )
                                    // The request is handed over through NavCache and written
                                    // before navigate is called, so it is set when the buy-back
                                    // route is pushed.
                                    NavCache.buyBackRequest = request
                                    navController.navigate(ScreenNav.BuyBackScreen.route)
                                }
                            }

                            CategoryCard(
                                category = category,
                                onCategorySelection = onCategoryClick,
                                modifier = Modifier.weight(1f)
                            )
                        }
                        // Fill remaining space if needed
                        if (rowItems.size < itemsPerRow) {
                            // Each missing column gets a Spacer with the same weight as a card. A
                            // last row with one card therefore gets one spacer, and the card keeps
                            // half the width instead of stretching across the row.
                            repeat(itemsPerRow - rowItems.size) {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
        }
    }

    // Show dialog for unsupported countries
    if (showDialog) {
        // Dismissing the dialog hides it and also leaves the screen, using the same resetToStart
        // choice as the top bar's back button.
        CustomAlertDialog(
            onDismiss = {
                showDialog = false
                if (resetToStart) {
                    resetToStartDestination(navController)
                } else {
                    navController.popBackStack()
                }
            },
            title = "",
            message = "Buy Back service is only available in UAE and KSA at the moment."
        )
    }
}


/**
 * Draws one category as a white card 180dp high, holding either the category image or a grey "No
 * Image" box, with the name from getCategoryName below it. A click passes categoryId converted
 * with toString to onCategorySelection.
 */
@Composable
fun CategoryCard(
    category: SellCategory,
    onCategorySelection: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .height(180.dp)
            .clickable { onCategorySelection(category.categoryId.toString()) },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.White,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Image, or a placeholder when there is none
            if (category.categoryImage != null) {
                RememberCachedImagePainter(
                    imageUrl = category.categoryImage
                )
            } else {
                // The padding comes after size and background, so the grey box stays 100dp and the
                // padding only shrinks the area in which the label is centred.
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background(Color.LightGray, RoundedCornerShape(8.dp))
                        .padding(bottom = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text("No Image", color = Color.DarkGray, fontSize = 12.sp)
                }
            }


            CommonText(
                text = category.getCategoryName,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                color = Color.DarkGray
            )
        }
    }
}
