/*
 * Shows a full-height modal bottom sheet that lists addresses with a text search and radio-button
 * selection. Each edit of the query recomputes filteredItems from the full items list, and the
 * lazy list draws only filteredItems. Selection is not stored here: tapping a row or its radio
 * button calls onItemSelected, and the caller passes the choice back as selectedItem to mark the
 * row. Closing the sheet goes through onDismiss; picking an item does not close it.
 */
package presentation.ui.returnmanagement.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import domain.model.address.AddressDomainItem
import presentation.components.CommonText
import presentation.ui.theme.lightBackgroundColor
import utils.langauge.StringKey
import utils.langauge.Strings

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressesBottomSheet(
    label: String = Strings.get(StringKey.SELECT_AN_ADDRESS),
    items: List<AddressDomainItem>,
    onItemSelected: (AddressDomainItem) -> Unit,
    selectedItem: AddressDomainItem?,
    onDismiss: () -> Unit
) {
    // A TextFieldValue keeps the cursor and selection along with the text; it starts empty, so the
    // first frame lists every item.
    var searchText by remember { mutableStateOf(TextFieldValue("")) }
    // Reseeded from items whenever the list changes; a non-empty query is applied again on the
    // next edit to it.
    var filteredItems by remember(items) { mutableStateOf(items) }

    // Picking an item leaves the sheet open; only a dismiss request reaches onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxHeight(1f),
        containerColor = lightBackgroundColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .background(lightBackgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonText(
                label,
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = 20.sp
            )

            OutlinedTextField(
                value = searchText,
                onValueChange = { value ->
                    searchText = value
                    // Match the query against name, city, state and phone
                    filteredItems = if (value.text.isEmpty()) {
                        // An empty query restores the full list rather than filtering, because
                        // filtering on "" would still drop any item whose four fields are all
                        // null.
                        items
                    } else {
                        items.filter {
                            // A null field counts as a non-match; for example, the query "pa"
                            // keeps an item with city "Paris" even when its name, state and phone
                            // are null.
                            listOf(
                                it.firstName,
                                it.city,
                                it.state,
                                it.phone
                            ).any { field ->
                                field?.contains(value.text, ignoreCase = true) == true
                            }
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp),
                placeholder = { Text("Search") },
                singleLine = true,
                shape = MaterialTheme.shapes.medium
            )

            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Reads filteredItems, so the rows shown always follow the last query edit or the
                // last change to items.
                items(filteredItems) { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemSelected(item) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Compares with equals, so a null selectedItem marks no row and an equal
                        // but separate item is also marked.
                        RadioButton(
                            selected = item == selectedItem,
                            onClick = { onItemSelected(item) }
                        )
                        // Null fields are skipped; firstName "Ana", city null, state "CA" and
                        // phone "555" shows as "Ana, CA, 555".
                        CommonText(
                            listOfNotNull(item.firstName, item.city, item.state, item.phone).joinToString(", ")
                        )
                    }
                }
            }

        }
    }
}
