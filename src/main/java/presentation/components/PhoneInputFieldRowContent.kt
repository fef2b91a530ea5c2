package presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
 * Row content of the phone field: country dropdown, divider, then the number input. The three
 * MutableState values are shared with the caller and written here, so each edit is visible to
 * both.
 */
internal class `PhoneInputFieldRowContent`(
    private val countries: kotlin.collections.List<UserCountryAndLanguage>,
    private val onPhoneChanged: (phoneNumber: String, countryCodeName: String, validationError: String?) -> Unit,
    private val isDropdwonExpandAllowe: Boolean,
    private val isEditable: Boolean,
    private val selectedCountryState: MutableState<UserCountryAndLanguage>,
    private val phoneNumberState: MutableState<String>,
    private val validationErrorState: MutableState<String?>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        var `$dirty` = changed
        // When the caller gave no change info for rowScope (both low bits clear), ask the composer
        // and record it as changed (0b0100) or unchanged (0b0010).
        if (`$dirty` and 0b0110 == 0) {
            `$dirty` = `$dirty` or if (composer.changed(rowScope)) 0b0100 else 0b0010
        }
        // Skipping happens only when this mask matches exactly: rowScope is unchanged, bit 4 is
        // set, bit 0 is clear, and the composer allows skipping.
        if (`$dirty` and 0b010011 == 0b010010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // traceEventStart and traceEventEnd are guarded by the same check, so a started trace is
        // always ended.
        if (isTraceInProgress()) {
            traceEventStart(
                1551343772, `$dirty`, -1,
                "presentation.components.PhoneInputField.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhoneInputField.kt:156)"
            )
        }
        // A country change rechecks the current number against the new country, so a stale error
        // is replaced before the caller is notified.
        PhoneDropdownMenuBox(
            selectedCountry = selectedCountryState.value,
            countries = countries,
            isDropdwonExpandAllowe = isDropdwonExpandAllowe,
            onCountryChanged =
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
        CommonVerticalDivider(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp)
        )
        // Spaces are stripped before the number is stored. The state is written before validation
        // runs, so the validator and the callback both see the trimmed value.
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
                    // The hint is composed before innerTextField, and only while the number is
                    // empty.
                    CommonText(
                        text = selectedCountryState.value.countryHint,
                        modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) },
                        color = secondaryColor
                    )
                }
                innerTextField()
            }
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
