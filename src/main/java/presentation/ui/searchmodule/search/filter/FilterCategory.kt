/*
 * Draws one collapsible filter category: a header row with the category name and an arrow, and,
 * when expanded, an optional search field above a list of checkbox rows for its options. Expansion
 * and selection come only from the FilterCategoryState passed in. Taps are reported through
 * onToggleExpand and onOptionSelected with the category key, so the caller must update that state
 * for the UI to change. The search text is the only state this composable keeps.
 */
package presentation.ui.searchmodule.search.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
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
import androidx.compose.ui.unit.times

import presentation.components.CenteredRow
import presentation.components.CommonBasicTextField
import presentation.components.CommonText
import presentation.components.noRippleClickable
import presentation.ui.theme.primaryTextColor

import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * A category needs more than 10 options to get a search field, so a category with exactly 10 shows
 * none.
 */
val ThresholdToShowSearchBar = 10

@Composable
fun FilterCategory(
    category: FilterCategoryState,
    onToggleExpand: (String) -> Unit,
    onOptionSelected: (String, FilterOption) -> Unit,
) {
    // The text is remembered per composition, so it survives recomposition and collapsing, but it
    // resets when this category leaves composition.
    var searchText by remember { mutableStateOf("") }
    val primaryColor = MaterialTheme.colors.primary

    // Only categories with at least two options are drawn; with zero or one option nothing is
    // emitted, not even the divider.
    if (category.options.isNotEmpty()
        && category.options.size > 1
    ) {
        // The click modifier covers the whole column, so any tap not consumed by a child toggles
        // expansion, including taps on the header, the spacers and the divider padding.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable {
                    onToggleExpand(category.key)
                    category.isExpanded
                }
                .padding(vertical = 8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CommonText(
                    text = category.name,
                    style = MaterialTheme.typography.subtitle1,
                    fontWeight = FontWeight.Medium
                )
                // The arrow and its content description only flip once the caller has updated
                // isExpanded in response to onToggleExpand.
                Icon(
                    imageVector = if (category.isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = if (category.isExpanded) "Collapse" else "Expand"
                )
            }

            // Expanding from and shrinking toward the top makes the option list grow downward from
            // under the header.
            AnimatedVisibility(
                visible = category.isExpanded,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top)
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.height(12.dp))

                    // Text Box
                    if (category.options.size > ThresholdToShowSearchBar) {
                        // The label joins the localized search word, the category name and an
                        // ellipsis with spaces.
                        CommonBasicTextField(
                            value = searchText,
                            onValueChange = { searchText = it },
                            label = Strings.get(StringKey.SEARCH) + " " + category.name + "...",
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            leadingIcon = {
                                Icon(
                                    imageVector = Icons.Default.Search,
                                    contentDescription = null
                                )
                            },
                            colors = TextFieldDefaults.outlinedTextFieldColors(
                                cursorColor = primaryTextColor,
                                focusedBorderColor = primaryTextColor,
                                unfocusedBorderColor = Color.Gray
                            )
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }

                    // Keying remember on the options list and the search text rebuilds the derived
                    // state whenever either changes. Blank text, meaning empty or whitespace only,
                    // shows every option. Any other text keeps names containing it with case
                    // ignored, so "red" matches "Dark Red".
                    val filteredOptions by remember(category.options, searchText) {
                        derivedStateOf {
                            if (searchText.isBlank()) category.options
                            else category.options.filter { it.name.contains(searchText, ignoreCase = true) }
                        }
                    }
                    // With 6 or fewer options the height cap is 600dp, well above their 6 × 48 =
                    // 288dp. With more, the cap is size × 48dp, which is exactly the content
                    // height, so 7 options give 336dp.
                    val listHeight =
                        if (filteredOptions.size <= 6) 600.dp else filteredOptions.size * 48.dp
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = listHeight),
                        contentAlignment = Alignment.TopStart
                    ) {
                        LazyColumn {
                            itemsIndexed(filteredOptions) { index, option ->
                                if (index in filteredOptions.indices) {
                                    // remember recomputes membership whenever the selected-ID
                                    // collection or the option ID differs by equality from the
                                    // previous composition.
                                    val isSelected = remember(category.selectedOptionIds, option.id) {
                                        category.selectedOptionIds.contains(option.id)
                                    }

                                    // Rows are a fixed 48dp, which the height cap above relies on.
                                    // A tap anywhere on the row reports the same selection event
                                    // as the checkbox.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 8.dp)
                                            .height(48.dp)
                                            .noRippleClickable { onOptionSelected(category.key, option) },
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The checkbox only reflects isSelected and ignores the
                                        // new value passed to onCheckedChange. It changes only
                                        // after the caller updates selectedOptionIds.
                                        Checkbox(
                                            checked = isSelected,
                                            onCheckedChange = {
                                                onOptionSelected(category.key, option)
                                            }
                                        )
                                        Spacer(modifier = Modifier.width(8.dp))
                                        // The weight on the name takes the leftover width, which
                                        // pushes the count to the row's end, shown for example as
                                        // "(12)".
                                        CenteredRow {
                                            CommonText(
                                                text = option.name,
                                                modifier = Modifier.weight(1f),
                                                style = MaterialTheme.typography.body1
                                            )
                                            CommonText(
                                                text = "(${option.count})",
                                                textAlign = TextAlign.End
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The divider sits outside the animated section, so it shows whether the category is
            // expanded or collapsed.
            Divider(modifier = Modifier.padding(vertical = 16.dp))
        }
    }
}
