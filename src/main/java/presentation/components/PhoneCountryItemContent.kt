/*
 * Renders one row of a country picker list for the item at the given index: its flag, its name
 * with its code, and a circular checkbox that is checked when the item equals the shared selected
 * state. Tapping the row or the checkbox records that item as the selection, passes it to the
 * callback and then dismisses the picker.
 */
package presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.model.user.UserCountryAndLanguage

class PhoneCountryItemContent(
    private val items: List<UserCountryAndLanguage>,
    private val onItemSelected: (UserCountryAndLanguage) -> Unit,
    private val onDismiss: () -> Unit,
    private val selectedItem: MutableState<UserCountryAndLanguage>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws before anything is drawn.
        val language = items[index]
        // The row click and the checkbox run the same three steps in the same order. The shared
        // state is set first, so the checkbox shows this item as selected before the callback runs
        // and the picker is dismissed.
        CenteredRow(modifier = Modifier.clickable(onClick = {
            selectedItem.value = language
            onItemSelected(language)
            onDismiss()
        })) {
            CommonText(
                text = language.flagEmoji ?: "",
                fontSize = 20.sp
            )
            HorizontalSpacer(8.dp)
            CommonText(
                text = "${language.countryName} (${language.countryCode})",
                fontSize = 14.sp
            )
            // The weighted spacer takes up the remaining width, which pushes the checkbox to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The checked state compares this item with the shared selection by equality, so only
            // items equal to the selection show as checked.
            CustomCircularCheckbox(
                checked = selectedItem.value == language,
                onCheckedChange = {
                    selectedItem.value = language
                    onItemSelected(language)
                    onDismiss()
                }
            )
        }
        // The spacing and divider below each row separate it from the next item.
        VerticalSpacer(8.dp)
        HorizontalDivider()
        VerticalSpacer(20.dp)
    }
}
