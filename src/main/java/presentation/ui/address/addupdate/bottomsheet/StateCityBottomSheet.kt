package presentation.ui.address.addupdate.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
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

import data.remote.dto.address.StateAndCityModel

import presentation.components.CenteredRow
import presentation.components.CommonText
import presentation.ui.theme.lightBackgroundColor

/**
 * Shows items in a modal sheet with an optional search box and single-choice radio rows, reporting
 * each tap through onItemSelected; the sheet only calls onDismiss from its own dismiss request, so
 * choosing an item does not close it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StateCityBottomSheet(
    title: String = "Select a city",
    items: List<StateAndCityModel>,
    onItemSelected: (StateAndCityModel) -> Unit,
    onDismiss: () -> Unit
) {
    var searchText by remember { mutableStateOf(TextFieldValue("")) }
    // Filled once from items on first composition; after that it is only recomputed inside the
    // search field's onValueChange.
    var filteredItems by remember { mutableStateOf(items) }

    // Starts as null, so no radio button is checked until the user taps a row in this sheet.
    var selectedItem by remember { mutableStateOf<StateAndCityModel?>(null) }

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.fillMaxHeight(1f),

        containerColor = lightBackgroundColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(lightBackgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonText(
                text = title,
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = 20.sp
            )

            // A search field is only offered for longer lists
            if (items.size > 10) {
                // With 10 or fewer items there is no search field, so filteredItems keeps the full
                // list.
                OutlinedTextField(
                    value = searchText,
                    onValueChange = {
                        searchText = it
                        filteredItems = if (it.text.isEmpty()) {
                            // Clearing the text restores the whole list rather than matching
                            // everything against an empty string.
                            items
                        } else {
                            items.filter {
                                // searchText was set to it just above, so this uses the text just
                                // typed; a case-insensitive substring test on stateName, so typing
                                // "yor" keeps "New York", and items with a null stateName never
                                // match.
                                it.stateName?.contains(searchText.text, ignoreCase = true) == true
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    placeholder = { CommonText(text = "Search") },
                    singleLine = true,
                    shape = MaterialTheme.shapes.medium
                )
            }

            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Both the row click and the radio click run the same two steps, so tapping either
                // one selects the item and fires onItemSelected; tapping the selected item again
                // fires the callback again.
                items(filteredItems) { item ->
                    CenteredRow(
                        modifier = Modifier.clickable {
                            // Stored before the callback so the radio in this row shows as checked
                            // on recomposition, compared with == against each item.
                            selectedItem = item
                            onItemSelected(item)
                        },
                        content = {
                            CommonText(text = item.stateName ?: "")

                            Spacer(Modifier.weight(1f))

                            RadioButton(
                                selected = selectedItem == item,
                                onClick = {
                                    selectedItem = item
                                    onItemSelected(item)
                                },
                            )
                        })
                    // Drawn under every row, including the last one.
                    HorizontalDivider()
                }
            }
        }
    }
}
