/*
 * Shows a full-height modal bottom sheet where the user searches a caller-supplied list of return
 * reasons and picks one. The search field keeps the query in local state. Each edit rebuilds the
 * visible list by a case-insensitive substring match on each reason's title. Tapping a reason
 * reports it through onItemSelected, while the radio marks follow selectedItem, so the caller owns
 * the selection. Picking a reason does not call onDismiss, so the caller decides whether the sheet
 * closes after a choice.
 */
package presentation.ui.returnmanagement.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import data.remote.dto.returnmanagement.reasons.RmaReason

import presentation.components.CommonText
import presentation.ui.theme.lightBackgroundColor

import utils.langauge.StringKey
import utils.langauge.Strings

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReasonsBottomSheet(
    label: String = Strings.get(StringKey.SELECT_A_REASON),
    items: List<RmaReason>,
    onItemSelected: (RmaReason) -> Unit,
    selectedItem: RmaReason?,
    onDismiss: () -> Unit
) {
    // This state is not keyed, so the typed query survives a change to items even though
    // filteredItems is reset.
    var searchText by remember { mutableStateOf(TextFieldValue("")) }
    // Reseeded from items whenever the list changes; a non-empty query is applied again on the
    // next edit to it.
    var filteredItems by remember(items) { mutableStateOf(items) }

    // The sheet is sized to fill the full height and reports swipe or scrim dismissal only through
    // onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxHeight(1f),
        containerColor = lightBackgroundColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(lightBackgroundColor),
            verticalArrangement = Arrangement.Top
        ) {
            CommonText(
                text = label,
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = 20.sp,
            )

            OutlinedTextField(
                value = searchText,
                onValueChange = {
                    searchText = it
                    filteredItems = if (it.text.isNotEmpty()) {
                        items.filter { item ->
                            item.title?.contains(it.text, ignoreCase = true) == true
                        }
                    } else {
                        // Clearing the field restores the whole list rather than filtering by an
                        // empty string.
                        items
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                placeholder = {
                    Text(
                        text = "Search reason (e.g., bad quality)",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                },
                singleLine = true,
                shape = MaterialTheme.shapes.medium,
            )

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // This iterates the filtered list, so a selected reason hidden by the query stays
                // selected but is not shown.
                items(filteredItems) { item ->
                    // Both the row and its radio button select the reason
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemSelected(item) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = item == selectedItem,
                            onClick = { onItemSelected(item) }
                        )
                        // A null title renders as a blank row that can still be selected.
                        Text(text = item.title ?: "")
                    }
                }
            }
        }
    }
}
