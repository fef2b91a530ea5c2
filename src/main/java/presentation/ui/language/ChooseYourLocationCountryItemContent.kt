/*
 * Draws one row of the filtered country list as a white card segment. Its corners and vertical
 * padding depend on the row's position, so consecutive rows join into one rounded block. A click
 * clears focus, empties the shared search query, switches the language to English when the country
 * has Arabic disabled, and stores the country as selected. Other list items read that shared
 * state.
 */
package presentation.ui.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import domain.model.user.UserCountryAndLanguage

class ChooseYourLocationCountryItemContent(private val items: List<UserCountryAndLanguage>, private val filteredCountries: List<UserCountryAndLanguage>, private val savedLanguage: String, private val focusManager: FocusManager, private val selectedUserCountry: MutableState<String>, private val searchQuery: MutableState<String>, private val selectedUserLanguage: MutableState<String>) {
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        val country = this.filteredCountries[index]
        val isFirst = index == 0
        val isLast = index == this.filteredCountries.lastIndex
        // For a one-row list, all four corners are rounded. In a three-row list, index 0 rounds
        // its top, index 2 rounds its bottom, and index 1 stays square.
        val shape = when {
            isFirst && isLast -> RoundedCornerShape(20.dp)
            isFirst -> RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            isLast -> RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
            else -> RectangleShape
        }
        val topPad = if (isFirst) 12.dp else 0.dp
        val bottomPad = if (isLast) 12.dp else 0.dp
        val itemModifier = Modifier.fillMaxWidth()
            .background(color = Color.White, shape = shape)
            .padding(start = 12.dp, top = topPad, end = 12.dp, bottom = bottomPad)
        // The row compares against countryFromLocaleAware, the same value the click writes, so the
        // tapped row shows as selected on the next recomposition.
        val selected = selectedUserCountry.value == country.countryFromLocaleAware
        // The lambda is rebuilt when focusManager or the row's country changes.
        val onClick: () -> Unit = remember(focusManager, country) {
            {
                focusManager.clearFocus()
                this.searchQuery.value = ""
                // Comparing with false leaves the language unchanged when isArabicEnabled is null
                // or true.
                if (country.isArabicEnabled == false) {
                    selectedUserLanguage.value = "en"
                }
                selectedUserCountry.value = country.countryFromLocaleAware
                Unit
            }
        }
        Box(modifier = itemModifier, contentAlignment = Alignment.TopStart) {
            CountryItem(
                country = country,
                isSelected = selected,
                currentLang = savedLanguage,
                onClick = onClick
            )
        }
    }
}
