/*
 * Renders the country row at a given index and marks it selected when its countryFromLocaleAware
 * equals selectedCountry.
 */
package presentation.ui.language

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import domain.model.user.UserCountryAndLanguage

class CountriesListItem(
    private val items: List<UserCountryAndLanguage>,
    private val selectedCountry: String,
    private val currentLang: String,
    private val onCountrySelected: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; otherwise the list lookup throws.
        val countryAndLang = items[index]
        // A click reports the same countryFromLocaleAware value that the selection check compares.
        CountryItem(
            country = countryAndLang,
            isSelected = selectedCountry == countryAndLang.countryFromLocaleAware,
            currentLang = currentLang,
            onClick = { onCountrySelected(countryAndLang.countryFromLocaleAware) },
        )
    }
}
