/*
 * Renders a country picker sheet: a header row with a centered title and a close icon, then a
 * section with an optional search field and a scrollable list of countries. The composable keeps
 * no state of its own. Edits to the search text go to the caller through onSearchTextChange, and
 * the visible rows come only from filteredItems. Tapping a row writes the country into
 * selectedItem, reports it through onItemSelected, then calls onDismiss, in that order.
 */
package presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.model.user.UserCountryAndLanguage
import presentation.ui.theme.lightBackgroundColor

/**
 * Filtering happens outside this function. searchText changes only through onSearchTextChange, and
 * the caller must derive filteredItems from it; countriesList only decides whether search is shown.
 */
@Composable
fun PhoneCountryBottomSheetContent(
    title: String,
    onDismiss: () -> Unit,
    countriesList: List<UserCountryAndLanguage>,
    filteredItems: List<UserCountryAndLanguage>,
    onItemSelected: (UserCountryAndLanguage) -> Unit,
    searchText: TextFieldValue,
    onSearchTextChange: (TextFieldValue) -> Unit,
    selectedItem: MutableState<UserCountryAndLanguage?>,
) {
    // The title is centered across the full-width box while the icon is pinned to its end edge, so
    // the icon does not shift the title; the 40dp bottom padding spaces the header from the list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        CommonText(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
        )
        // clickable comes after size in the modifier chain, so the tappable area is the 24dp icon
        // itself and not its 16dp end padding.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterEnd)
                .size(24.dp)
                .clickable { onDismiss() },
        )
    }

    // The background is applied after the horizontal padding, so the light colour fills only the
    // inset area and leaves the 16dp side margins uncovered.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(lightBackgroundColor)
    ) {
        SectionHeader("Select Country")
        VerticalSpacer(16.dp)

        // The search field is only shown for longer lists
        if (countriesList.size > 10) {
            // The field appears only when countriesList has more than 10 entries, so 11 entries
            // show it and 10 hide it. It does no filtering itself and passes each edit on
            // unchanged.
            OutlinedTextField(
                value = searchText,
                onValueChange = { text ->
                    onSearchTextChange(text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 25.dp),
                placeholder = { CommonText("Search", fontSize = 14.sp) },
                singleLine = true,
                shape = MaterialTheme.shapes.medium
            )
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each row shows flagEmoji, or countryImage when flagEmoji is null, then the name and
            // the code in parentheses.
            items(filteredItems) { country ->
                CommonText(
                    text = "${country.flagEmoji ?: country.countryImage} ${country.countryName} (${country.countryCode})",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The shared state is set before the callback, so anything reading
                            // selectedItem during onItemSelected already sees the new country;
                            // onDismiss runs last.
                            selectedItem.value = country
                            onItemSelected(country)
                            onDismiss()
                        }
                        .padding(vertical = 12.dp),
                )
            }
        }
    }
}
