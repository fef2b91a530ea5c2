/*
 * Decorates a phone text field. While the entered number is empty, the selected country's hint is
 * drawn in secondaryColor, vertically centered in the caller's row. innerTextField is drawn
 * afterwards in every case, so input still works.
 */
package presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import domain.model.user.UserCountryAndLanguage
import presentation.ui.theme.secondaryColor

@Composable
fun PhoneInputFieldDecoration(
    thisCenteredRow: RowScope,
    phoneNumber: MutableState<String>,
    selectedCountry: MutableState<UserCountryAndLanguage>,
    innerTextField: @Composable () -> Unit,
) {
    if (phoneNumber.value.isEmpty()) {
        CommonText(
            text = selectedCountry.value.countryHint,
            modifier = thisCenteredRow.run { Modifier.align(Alignment.CenterVertically) },
            color = secondaryColor
        )
    }
    innerTextField()
}
