/*
 * Shows the detect-location card with the selected country code and language. Both are read from
 * shared state, so the card recomposes when either one changes.
 */
package presentation.ui.language

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ChooseYourLocationDetectItem(private val selectedUserCountry: MutableState<String>, private val selectedUserLanguage: MutableState<String>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        DetectLocationCard(
            selectedCountryCode = selectedUserCountry.value,
            selectedLanguage = selectedUserLanguage.value,
        )
    }
}
