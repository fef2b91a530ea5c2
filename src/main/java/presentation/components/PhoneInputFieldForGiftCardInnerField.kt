/*
 * Draws the decoration of a phone text field: while no number is typed, it shows the selected
 * country's hint, centred vertically in the surrounding row, and then the field itself.
 */
package presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import domain.model.user.UserCountryAndLanguage

import presentation.ui.theme.secondaryColor

/**
 * The row scope is kept so that align can be used outside the row's own lambda.
 */
private class `PhoneInputFieldForGiftCardInnerField`(
    // for GiftCard
    private val rowScope: RowScope,
    private val phoneNumberState: MutableState<String>,
    private val selectedCountryState: MutableState<UserCountryAndLanguage>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Both values are read from state, so the hint follows the country and hides on the first
        // character.
        if (phoneNumberState.value.isEmpty()) {
            CommonText(
                text = selectedCountryState.value.countryHint,
                modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) },
                color = secondaryColor
            )
        }
        // It is called unconditionally after the hint, so the field is drawn over it.
        innerTextField()
    }
}
