/*
 * Shows the country search field with the shared query text and writes each edit back into that
 * query. Country rows clear the same query when clicked.
 */
package presentation.ui.language

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import domain.model.user.UserCountryAndLanguage

internal class ChooseYourLocationSearchItem(private val allCountries: List<UserCountryAndLanguage>, private val savedLanguage: String, private val searchQuery: MutableState<String>) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A list of five or fewer countries gets no search field. For example, a size of 5 returns
        // early and a size of 6 shows the field.
        if (allCountries.size <= 5) {
            return
        }
        // The field gets savedLanguage, not the language being chosen on this screen.
        SearchCountryField(
            searchQuery = searchQuery.value,
            onSearchChange = remember {
                { value: String ->
                    searchQuery.value = value
                }
            },
            selectedUserLanguage = savedLanguage
        )
    }
}
