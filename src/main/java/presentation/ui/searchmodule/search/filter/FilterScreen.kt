/*
 * Shows the product search filter panel and turns the user's choices into a SearchRequestModel for
 * the caller. Filter state lives in the FilterViewModel: the screen collects its uiState, draws a
 * price range and four option groups from it, and sends every edit back to the view model. The two
 * bottom buttons read the result through getAppliedFilters and pass it to onApplyFilters or
 * onClearFilters. A tap on the background, on a group header or on either button clears keyboard
 * focus first, so any open text input loses its keyboard before the layout changes.
 */
package presentation.ui.searchmodule.search.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import data.remote.dto.productListing.request.SearchRequestModel
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.primaryTextColor
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Holds no filter state of its own; every value shown comes from viewModel, and the three
 * callbacks are how the caller learns of the outcome.
 */
@Composable
fun FilterScreen(
    viewModel: FilterViewModel,
    onApplyFilters: (SearchRequestModel) -> Unit,
    onClearFilters: (SearchRequestModel) -> Unit,
    onClose: () -> Unit,
) {
    // collectAsState subscribes to the view model's flow, so each new emission recomposes the list
    // with the latest price range and option groups.
    val uiState by viewModel.uiState.collectAsState()
    rememberScrollState()
    // A single focus manager serves the outer tap target, the group headers and both buttons, so
    // each of them can dismiss the keyboard.
    val focusManager = LocalFocusManager.current
    // Tapping outside the inputs clears the focus without a ripple
    Box(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {
                focusManager.clearFocus()
            }
        )
    ) {
        // The content lambda receives the space the top and bottom bars take up; passing it as the
        // list's contentPadding keeps the first and last rows from sitting under the bars.
        Scaffold(
            topBar = {
                TopAppBar(
                    backgroundColor = MaterialTheme.colors.background,
                    elevation = 0.dp,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The heading text is looked up through Strings with a StringKey, so it
                        // follows whatever language that helper serves.
                        CommonText(
                            text = Strings.get(StringKey.FILTER_BY),
                            modifier = Modifier.padding(start = 16.dp),
                            style = MaterialTheme.typography.h5,
                            fontWeight = FontWeight.Bold
                        )
                        // Closing calls onClose directly, with no apply or reset; edits already
                        // sent to the view model stay there unless the caller discards them.
                        IconButton(onClick = onClose) {
                            Icon(Icons.Default.Close, contentDescription = "Close")
                        }
                    }
                }
            },
            bottomBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.surface)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Order matters here: resetAllFilters runs before getAppliedFilters, so
                    // onClearFilters receives the cleared request. Reading the filters first would
                    // hand the caller the old selection.
                    CommonButton(
                        text = Strings.get(StringKey.CLEAR_FILTER),
                        onClick = {
                            focusManager.clearFocus()
                            viewModel.resetAllFilters()
                            onClearFilters(viewModel.getAppliedFilters())

                        },
                        modifier = Modifier.weight(1f),
                        textColor = primaryTextColor,
                        backgroundColor = lightBackgroundColor
                    )
                    // Both buttons carry weight 1f, so after this 16dp gap and the row padding
                    // they split the remaining width equally.
                    Spacer(modifier = Modifier.width(16.dp))
                    // Filters are only handed to the caller here, read at tap time; edits made
                    // before the tap change only view model state. The request is logged before
                    // the callback runs.
                    CommonButton(
                        text = Strings.get(StringKey.APPLY),
                        onClick = {
                            focusManager.clearFocus()
                            val appliedFilters = viewModel.getAppliedFilters()
                            AppLogger.log("Applied Filters: $appliedFilters")
                            onApplyFilters(appliedFilters)
                        },
                        modifier = Modifier.weight(1f)
                    )
                }
            },
            backgroundColor = Color.White
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                contentPadding = paddingValues
            ) {
                // Leading gap between the top of the list and the price range.
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    // Each change reports both bounds together, and the view model stores them
                    // through updatePriceRange.
                    PriceRangeFilter(
                        priceRange = uiState.priceRange,
                        onPriceRangeChanged = { min, max ->
                            viewModel.updatePriceRange(min, max)
                        }
                    )
                }
                // Separates the price range from the first option group.
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    // Header taps pass the group's title to toggleCategory to expand or collapse
                    // it. Option taps send the title with the option's id only, so the view model
                    // finds the group by title and the option by id.
                    FilterCategory(
                        category = uiState.conditions,
                        onToggleExpand = { title ->
                            focusManager.clearFocus()
                            viewModel.toggleCategory(title)
                        },
                        onOptionSelected = { title, option ->
                            viewModel.toggleOptionSelection(title, option.id)
                        }
                    )
                }
                // Same wiring as the conditions group, driven by the categories part of the state.
                item {
                    FilterCategory(
                        category = uiState.categories,
                        onToggleExpand = { title ->
                            focusManager.clearFocus()
                            viewModel.toggleCategory(title)
                        },
                        onOptionSelected = { title, option ->
                            viewModel.toggleOptionSelection(title, option.id)
                        }
                    )
                }
                // Same wiring again, fed by the brands part of the state.
                item {
                    FilterCategory(
                        category = uiState.brands,
                        onToggleExpand = { title ->
                            focusManager.clearFocus()
                            viewModel.toggleCategory(title)
                        },
                        onOptionSelected = { title, option ->
                            viewModel.toggleOptionSelection(title, option.id)
                        }
                    )
                }
                // Last group, for shops; its handlers match the groups above, so any change to one
                // handler has to be made in all four.
                item {
                    FilterCategory(
                        category = uiState.shops,
                        onToggleExpand = { title ->
                            focusManager.clearFocus()
                            viewModel.toggleCategory(title)
                        },
                        onOptionSelected = { title, option ->
                            viewModel.toggleOptionSelection(title, option.id)
                        }
                    )
                }
            }
        }
    }
}
