package presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import domain.model.user.UserCountryAndLanguage

import presentation.ui.theme.secondaryColor

/**
 * Decoration for the gift-card phone field. While no number is entered, it shows the selected
 * country's hint, vertically centred in the given row, with the text field drawn after it.
 */
private class `PhoneInputFieldForGiftCardInnerField`(
    // for GiftCard
    private val rowScope: RowScope,
    private val phoneNumberState: MutableState<String>,
    private val selectedCountryState: MutableState<UserCountryAndLanguage>
) : Function3<(Function2<Composer, Int, Unit>), Composer, Int, Unit> {
    override fun invoke(innerTextField: (Function2<Composer, Int, Unit>), composer: Composer, changed: Int) {
        var `$dirty` = changed
        if (`$dirty` and 0b0110 == 0) {
            // The change check for innerTextField compares by instance, not equality.
            `$dirty` = `$dirty` or if (composer.changedInstance(innerTextField)) 0b0100 else 0b0010
        }
        if (`$dirty` and 0b010011 == 0b010010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1492869872, `$dirty`, -1,
                "presentation.components.PhoneInputFieldForGiftCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhoneInputField.kt:357)"
            )
        }
        if (phoneNumberState.value.isEmpty()) {
            CommonText(
                text = selectedCountryState.value.countryHint,
                modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) },
                color = secondaryColor
            )
        }
        // Only the bits for innerTextField (mask 0b1110) are passed on, so the inner field gets
        // its own change info and nothing from this scope.
        innerTextField.invoke(composer, 0b1110 and `$dirty`)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
