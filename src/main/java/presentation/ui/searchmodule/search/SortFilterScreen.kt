/*
 * Shows sort choices in a modal bottom sheet that opens fully expanded, and tells the caller which
 * one the user picks. Each row shows the option's name. The row whose code equals the current
 * selection is drawn in the accent colour with a check mark. Tapping a row or the close button
 * starts the sheet's hide animation. An effect watching the sheet's settled state calls onDismiss
 * once the sheet is no longer visible, so every way of closing it, swipes included, ends in that
 * one callback.
 */
package presentation.ui.searchmodule.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import data.remote.dto.productListing.SearchSort
import presentation.components.CommonText
import presentation.components.SectionHeader
import presentation.ui.theme.colorAccent
import presentation.ui.theme.primaryTextColor
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * selectedOption is compared with each option's code, so it holds a code, not a display name.
 */
@Composable
fun SortFilterScreen(
    selectedOption: String?,
    onOptionSelected: (String) -> Unit,
    onDismiss: () -> Unit,
    sortOptions: List<SearchSort> = emptyList()
) {

    // The click handlers are not coroutines, so this scope is needed to run the suspending hide()
    // call.
    val sheetScope = rememberCoroutineScope()
    // With half-expansion skipped, the sheet only settles as Expanded or Hidden, so any close ends
    // in Hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
        , skipHalfExpanded = true
    )

    // currentValue changes only when the sheet settles into a new state, so it keys the effect to
    // rerun after each swipe or hide() finishes.
    val sheetExpandedValue = sheetState.currentValue

    // Dismiss the screen once the sheet is no longer visible
    LaunchedEffect(sheetExpandedValue) {
        // On the first run the sheet is Expanded and visible, so nothing happens. Once it settles
        // at Hidden, onDismiss fires.
        if (!sheetState.isVisible) {
            onDismiss()
        }
    }

    var options = sortOptions
    options.isEmpty()

    // sheet
    ModalBottomSheetLayout (
        sheetContent = {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 26.dp, top = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(
                        onClick = {
                            sheetScope.launch { sheetState.hide() }
                        }) {
                        ComposableSingletons.SortFilterScreenLambdas.closeIcon()
                    }
                }

                Spacer(modifier = Modifier.height(1.dp))
                SectionHeader(Strings.get(StringKey.SORT_BY))

                // With an empty list, only the close button and the header are shown.
                options.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // An option with a null code reports nothing, yet the sheet still
                                // hides. A non-null code is sent before the hide animation starts.
                                option.code?.let { onOptionSelected(it) }
                                sheetScope.launch { sheetState.hide() }
                            }
                            .padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The name takes all leftover width, which pushes the check icon to the
                        // row's end.
                        CommonText(
                            text = option.name,
                            modifier = Modifier.weight(1f),
                            color = if (option.code == selectedOption) colorAccent else primaryTextColor
                        )

                        if (option.code == selectedOption) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "Selected",
                                tint = colorAccent
                            )
                        }
                    }
                }
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
    }
}
