/*
 * Builds the inner content of two phone rows: a country picker, a vertical divider, then a shared
 * single-line number field that fills the rest of the row. PhoneFieldRowContent uses a dropdown
 * for the country. The gift-card variant shows flag, code and an arrow, and asks its caller to
 * open a sheet. Both pass the row scope to PhoneNumberTextField, which strips spaces on each edit
 * and shows the country hint while the number is empty. The caller owns the number and must pass
 * each new value back for it to appear.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.model.user.UserCountryAndLanguage
import extensions.removeSpaces
import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor
import utils.applogger.AppLogger

/**
 * Row content of PhoneInputField: country dropdown, divider, then the number input. Spaces are
 * stripped before onPhoneChanged sees the number; the caller validates.
 */
@Composable
fun RowScope.PhoneFieldRowContent(
    selectedCountry: UserCountryAndLanguage,
    countries: List<UserCountryAndLanguage>,
    phoneNumber: String,
    onCountrySelected: (UserCountryAndLanguage) -> Unit,
    onPhoneChanged: (String) -> Unit,
    validationError: String?,
    isEditable: Boolean,
    isDropdownExpandAllowed: Boolean,
) {
    PhoneDropdownMenuBox(
        selectedCountry = selectedCountry,
        countries = countries,
        onCountrySelected = onCountrySelected,
        isExpandable = isDropdownExpandAllowed
    )
    CommonVerticalDivider(Modifier.padding(horizontal = 10.dp))
    // Passes this RowScope so the private field can take weight(1f) in this row.
    PhoneNumberTextField(this, selectedCountry, phoneNumber, onPhoneChanged, isEditable)
}

/**
 * Row content of PhoneInputFieldForGiftCard: a tap on the flag and code opens the country sheet
 * (only while editable), then divider and number input.
 */
@Composable
fun RowScope.PhoneInputFieldGiftCardRowContent(
    onPhoneChanged: (String) -> Unit,
    validationError: String?,
    isEditable: Boolean,
    isSheetOpen: Boolean,
    selectedCountry: UserCountryAndLanguage,
    phoneNumber: String,
    onSheetOpen: () -> Unit,
) {
    // The tap is still received when the field is not editable, but it opens nothing then.
    Row(
        modifier = Modifier.clickable { if (isEditable) onSheetOpen() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When flagEmoji is null, countryImage is shown as text instead.
        CommonText(selectedCountry.flagEmoji ?: selectedCountry.countryImage)
        HorizontalSpacer(5.dp)
        CommonText(selectedCountry.countryCode)
        HorizontalSpacer(2.dp)
        CommonText("▼")
    }
    CommonVerticalDivider(Modifier.padding(horizontal = 10.dp))
    PhoneNumberTextField(this, selectedCountry, phoneNumber, onPhoneChanged, isEditable)
}

@Composable
private fun PhoneNumberTextField(
    rowScope: RowScope,
    selectedCountry: UserCountryAndLanguage,
    phoneNumber: String,
    onPhoneChanged: (String) -> Unit,
    isEditable: Boolean,
) {
    // The shown value is always the caller's phoneNumber, so an edit appears only after the caller
    // stores it. For example, typing "50 123 4567" reaches onPhoneChanged as "501234567". readOnly
    // blocks edits while the field is not editable.
    BasicTextField(
        value = phoneNumber,
        onValueChange = {
            AppLogger.log("ON PHONE CHANGED: $it")
            onPhoneChanged(it.removeSpaces())
        },
        modifier = with(rowScope) { Modifier.weight(1f) },
        readOnly = !isEditable,
        textStyle = TextStyle(color = primaryTextColor, fontSize = 14.sp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        decorationBox = { innerTextField ->
            // The country's hint stands in for the number while none is entered.
            if (phoneNumber.isEmpty()) {
                // The hint appears only while the caller's number is empty, and innerTextField is
                // still drawn after it so the field stays in place.
                CommonText(
                    text = selectedCountry.countryHint,
                    modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) },
                    color = secondaryColor
                )
            }
            innerTextField()
        }
    )
}

/**
 * Decoration box of the gift-card phone field in PhoneInputFieldForGiftCardRowContent.
 */
fun PhoneInputFieldForGiftCardDecorationBox(
    rowScope: RowScope,
    phoneNumber: MutableState<String>,
    selectedCountry: MutableState<UserCountryAndLanguage>,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    PhoneInputFieldDecoration(rowScope, phoneNumber, selectedCountry, innerTextField)
}
