/*
 * Renders one phone-country dropdown row as a single 14sp text: flag, space, name, then the code
 * in parentheses, the same format as the bottom sheet rows.
 */
package presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import domain.model.user.UserCountryAndLanguage

@Composable
fun RowScope.PhoneDropdownMenuItemContent(
    country: UserCountryAndLanguage,
    selectedCountry: UserCountryAndLanguage
) {
    CommonText(
        buildString {
              // A null flagEmoji falls back to countryImage.
              append(country.flagEmoji ?: country.countryImage)
              append(" ")
              append(country.countryName)
              append(" (")
              append(country.countryCode)
              append(")")
          },
        fontSize = 14.sp
        )
}
