/*
 * Renders a phone-number entry row: a tappable country selector showing the flag and dial code, a
 * divider, then a single-line phone text field. All state lives in MutableState holders passed in
 * by the caller, so writes here are seen by the caller and by the decoration box. Tapping the
 * selector only raises the isSheetOpen flag, and only when editable. Each text edit stores the
 * phone number, validates it against the selected country, and reports the result to
 * onPhoneChanged.
 */
package presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import domain.model.user.UserCountryAndLanguage

import extensions.removeSpaces
import extensions.UserCountryAndLanguageManager

import presentation.ui.theme.primaryTextColor

import utils.applogger.AppLogger

class PhoneInputFieldForGiftCardRowContent(
    private val isEditable: Boolean,
    private val onPhoneChanged: (String, String, String?) -> Unit,

    private val isSheetOpen: MutableState<Boolean>,
    private val selectedCountry: MutableState<UserCountryAndLanguage>,
    private val phoneNumber: MutableState<String>,
    private val validationError: MutableState<String?>
) {
    @Composable
    fun RowScope.Content() {
        Row(
            modifier = Modifier.clickable(
                onClick = remember(isEditable) {
                    {
                        if (isEditable) isSheetOpen.value = true
                    }
                }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows flagEmoji, falling back to countryImage when the emoji is null.
            CommonText(selectedCountry.value.flagEmoji ?: selectedCountry.value.countryImage)
            HorizontalSpacer(5.dp)
            CommonText(selectedCountry.value.countryCode)
            HorizontalSpacer(2.dp)
            CommonText("▼")
        }

        CommonVerticalDivider(Modifier.padding(horizontal = 10.dp))

        // The change lambda is remembered by onPhoneChanged, but handlePhoneChange reads
        // selectedCountry at call time, so a country change still applies to the next edit.
        BasicTextField(
            value = phoneNumber.value,
            onValueChange = remember(onPhoneChanged) {
                { handlePhoneChange(it) }
            },
            modifier = Modifier.weight(1f),
            readOnly = !isEditable,
            textStyle = TextStyle(color = primaryTextColor, fontSize = 14.sp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            decorationBox = PhoneInputFieldForGiftCardDecorationBox(
                this,
                phoneNumber,
                selectedCountry
            )
        )
    }

    private fun handlePhoneChange(it: String) {
        AppLogger.log("ON PHONE CHANGED: $it")
        // Spaces are stripped before storing, so "555 123" is kept, validated and reported as
        // "555123".
        phoneNumber.value = it.removeSpaces()
        validationError.value = UserCountryAndLanguageManager.validatePhoneNumber(
            selectedCountry.value,
            phoneNumber.value,
            selectedCountry.value.selectedLanguage
        )
        // Runs after validationError is written, so the callback gets the same error value the
        // field state holds.
        onPhoneChanged(phoneNumber.value, selectedCountry.value.countryCode, validationError.value)
    }
}
