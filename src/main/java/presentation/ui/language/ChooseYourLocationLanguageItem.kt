/*
 * Shows the language segmented selector between two spacers and writes the chosen value into the
 * shared language state.
 */
package presentation.ui.language

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import domain.model.user.UserCountryAndLanguage

internal class ChooseYourLocationLanguageItem(private val country: UserCountryAndLanguage, private val searchQuery: MutableState<String>, private val selectedUserLanguage: MutableState<String>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The selector is hidden while any search text is entered. It is also hidden unless
        // isArabicEnabled is true, so a null value hides it too.
        if (searchQuery.value.length != 0 || country.isArabicEnabled != true) return
        Spacer(modifier = Modifier.height(20.dp))
        // remember with no keys keeps the first setter lambda, along with the state holder it
        // captured on first composition.
        LanguageSegmentedSelector(selectedUserLanguage.value, remember { { value: String -> selectedUserLanguage.value = value } })
        Spacer(modifier = Modifier.height(16.dp))
    }
}
