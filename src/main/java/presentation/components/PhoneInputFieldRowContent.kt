/*
 * Lays out one phone input row: a country dropdown, a vertical divider and a single-line phone
 * text field that takes the row's remaining width. The selected country, the phone number and the
 * validation error live in MutableState objects passed in by the caller. The dropdown and the text
 * field both write to them and then report to onPhoneChanged. Each change re-runs validation with
 * the current country and number, so the stored error matches the latest pair.
 */
package presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.model.user.UserCountryAndLanguage

import extensions.UserCountryAndLanguageManager
import extensions.removeSpaces

import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor

import utils.applogger.AppLogger

/**
 * The states are shared with the caller, so writes made here recompose this row and anything else
 * that reads them.
 */
internal class `PhoneInputFieldRowContent`(
    private val countries: kotlin.collections.List<UserCountryAndLanguage>,
    private val onPhoneChanged: (phoneNumber: String, countryCodeName: String, validationError: String?) -> Unit,
    private val isDropdownExpandAllowed: Boolean,
    private val isEditable: Boolean,
    private val selectedCountryState: MutableState<UserCountryAndLanguage>,
    private val phoneNumberState: MutableState<String>,
    private val validationErrorState: MutableState<String?>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Choosing a country keeps the typed number and checks it again against the new country.
        // The error is stored before the callback, so onPhoneChanged receives the fresh result,
        // with the country's countryCode as its second argument.
        PhoneDropdownMenuBox(
            selectedCountry = selectedCountryState.value,
            countries = countries,
            isExpandable = isDropdownExpandAllowed,
            onCountrySelected =
                { country ->
                    selectedCountryState.value = country
                    validationErrorState.value =
                        UserCountryAndLanguageManager.validatePhoneNumber(
                            country, phoneNumberState.value,
                            country.selectedLanguage
                        )
                    onPhoneChanged(
                        phoneNumberState.value,
                        country.countryCode,
                        validationErrorState.value
                    )
                }
        )
        // Only horizontal padding is applied, which gives 10.dp of space on each side between the
        // dropdown and the field.
        CommonVerticalDivider(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp)
        )
        // Spaces are removed before the number is stored, so validation and the callback see "50
        // 123" as "50123", and the field then shows that value. When isEditable is false, readOnly
        // stops editing, and the keyboard is set to the phone layout.
        BasicTextField(
            value = phoneNumberState.value,
            onValueChange = { newPhoneNumber ->
                AppLogger.log("ON PHONE CHANGED: $newPhoneNumber")
                phoneNumberState.value = newPhoneNumber.removeSpaces()
                validationErrorState.value =
                    UserCountryAndLanguageManager.validatePhoneNumber(
                        selectedCountryState.value, phoneNumberState.value,
                        selectedCountryState.value.selectedLanguage
                    )
                onPhoneChanged(
                    phoneNumberState.value,
                    selectedCountryState.value.countryCode,
                    validationErrorState.value
                )
            },
            modifier = with(rowScope) { Modifier.weight(1f) },
            readOnly = !isEditable, textStyle = TextStyle(
                color = primaryTextColor, fontSize = 14.sp
            ),
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            decorationBox = { innerTextField ->
                // Show the selected country's hint while no number is entered
                if (phoneNumberState.value.isEmpty()) {
                    // This mirrors PhoneInputFieldForGiftCardInnerField: the hint of the current
                    // country is shown only while the stored number is empty.
                    CommonText(
                        text = selectedCountryState.value.countryHint,
                        modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) },
                        color = secondaryColor
                    )
                }
                innerTextField()
            }
        )
    }
}
