/*
 * Builds the app's Material outlined input fields on one shared colour set. CommonTextField and
 * CommonBasicTextField resolve their alias parameters, draw an OutlinedTextField and put a red
 * message under it. The read-only fields lay a transparent clickable box over the field, so a tap
 * goes to the caller instead of focusing it. CommonDropdown keeps its own open flag and pairs
 * CommonDropDownTextField with a DropdownMenu. It hands the picked DropdownItemModel back to the
 * caller, who holds the selection.
 */
package presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.ui.theme.BorderColor
import presentation.ui.theme.PrimaryTextColor
import presentation.ui.theme.SecondaryColor

/**
 * One menu choice; CommonDropdown shows its title both as the field value and as the menu row.
 */
data class DropdownItemModel(val id: String, val title: String, val selected: Boolean = false)

/**
 * Shared by every field here unless CommonBasicTextField is given colours. Text, cursor and
 * focused outline are dark, the resting outline is BorderColor, the resting label uses the
 * secondary colour, and the fill is white.
 */
@Composable
private fun fieldColors() = TextFieldDefaults.outlinedTextFieldColors(
    textColor = PrimaryTextColor,
    cursorColor = PrimaryTextColor,
    focusedBorderColor = PrimaryTextColor,
    unfocusedBorderColor = BorderColor,
    focusedLabelColor = PrimaryTextColor,
    unfocusedLabelColor = SecondaryColor,
    backgroundColor = Color.White
)

/**
 * The app's outlined text field with its error line below. A non-null error (error or errorText)
 * marks the field; an empty one marks it without a line. Password fields get a show/hide toggle.
 */
@Composable
fun CommonTextField(
    label: String? = null,
    value: String? = null,
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    error: String? = null,
    errorText: String? = null,
    hint: String? = null,
    placeholder: String? = null,
    isPassword: Boolean = false,
    isPasswordType: Boolean = false,
    passwordTextField: Boolean = false,
    isalltrue: Boolean = false,
    isNumeric: Boolean = false,
    keyboardOptions: KeyboardOptions? = null,
    keyBoardConfig: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    title: String? = null,
    text: String? = null,
    enabled: Boolean = true,
) {
    // Any one of the four flags turns on password mode.
    val password = isPassword || isPasswordType || passwordTextField || isalltrue
    // Whether the password shows; it starts hidden and survives recomposition through remember.
    var visible by remember { mutableStateOf(false) }
    // Caller options win; otherwise isNumeric picks a number keyboard. Password fields with no
    // caller options get the password keyboard type further down.
    val options = keyboardOptions ?: keyBoardConfig
        ?: if (isNumeric) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default
    // error beats errorText when both are set, even when error is empty.
    val message = error ?: errorText
    // Single-line fields are held to one line; otherwise the cap is the larger value. For example,
    // maxLines 2 and minLines 4 gives a cap of 4, and minLines is then clamped to that cap.
    val lines = if (singleLine) 1 else maxOf(maxLines, minLines)
    Column(modifier = modifier) {
        // The value falls back to text and then to empty. The label falls back to title and the
        // hint to placeholder, and each is drawn only when present.
        OutlinedTextField(
            value = value ?: text ?: "",
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = (label ?: title)?.let { { CommonText(text = it, fontSize = 14.sp) } },
            placeholder = (hint ?: placeholder)?.let { { CommonText(text = it, fontSize = 14.sp, color = SecondaryColor) } },
            isError = message != null,
            visualTransformation = if (password && !visible) PasswordVisualTransformation() else VisualTransformation.None,
            trailingIcon = if (password) {
                {
                    // Toggling visible recomposes the field, which swaps both the transformation
                    // and the icon.
                    IconButton(onClick = { visible = !visible }) {
                        Icon(if (visible) Icons.Default.Visibility else Icons.Default.VisibilityOff, contentDescription = "Show password")
                    }
                }
            } else null,
            keyboardOptions = if (password && keyboardOptions == null && keyBoardConfig == null) options.copy(keyboardType = KeyboardType.Password) else options,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = lines,
            minLines = minOf(minLines, lines),
            shape = RoundedCornerShape(8.dp),
            colors = fieldColors()
        )
        // Drawn in the same Column as the field, so it appears just below the field and moves with
        // it.
        if (!message.isNullOrEmpty()) {
            CommonText(text = message, fontSize = 12.sp, color = Color.Red, modifier = Modifier.padding(start = 4.dp, top = 2.dp))
        }
    }
}

/**
 * A lighter field for forms: the same outline and error line, several lines when asked for, and
 * the caller's colours when given.
 */
@Composable
fun CommonBasicTextField(
    label: String? = null,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    errorText: String? = null,
    maxLines: Int = 1,
    minLines: Int = 1,
    singleLine: Boolean = maxLines == 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    placeholder: String? = null,
    error: String? = null,
    isEnabled: Boolean = true,
    enable: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors? = null,
) {
    // Unlike CommonTextField, this field has no password mode and no alias for value, and
    // keyboardOptions are used as given.
    val message = error ?: errorText
    // singleLine follows maxLines == 1 by default, so passing maxLines 3 alone gives a field that
    // grows to three lines.
    val lines = if (singleLine) 1 else maxOf(maxLines, minLines)
    Column(modifier = modifier) {
        // Enabled only when both isEnabled and enable are true; colors, when given, replace the
        // shared set entirely.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled && enable,
            label = label?.let { { CommonText(text = it, fontSize = 14.sp) } },
            placeholder = placeholder?.let { { CommonText(text = it, fontSize = 14.sp, color = SecondaryColor) } },
            leadingIcon = leadingIcon,
            isError = message != null,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = lines,
            minLines = minOf(minLines, lines),
            shape = RoundedCornerShape(8.dp),
            colors = colors ?: fieldColors()
        )
        if (!message.isNullOrEmpty()) {
            CommonText(text = message, fontSize = 12.sp, color = Color.Red, modifier = Modifier.padding(start = 4.dp, top = 2.dp))
        }
    }
}

/** A field that shows a value and reacts to a tap instead of typing. */
@Composable
fun ReadonlyCommonTextField(label: String, value: String, onClick: () -> Unit = {}, modifier: Modifier = Modifier) {
    // The Box lets the tap layer below match the field's size exactly.
    Box(modifier = modifier) {
        // readOnly and an ignored onValueChange mean the shown value changes only when the caller
        // passes a new one.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            label = { CommonText(text = label, fontSize = 14.sp) },
            shape = RoundedCornerShape(8.dp),
            colors = fieldColors()
        )
        // Drawn after the field, so it sits on top and takes every tap. indication = null hides
        // the ripple, and a tap never focuses the field itself.
        Box(
            Modifier.matchParentSize().clickable(
                interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick
            )
        )
    }
}

/** A read-only field with a drop-down arrow; a tap opens the caller's picker. */
@Composable
fun CommonDropDownTextField(
    label: String? = null,
    value: String? = null,
    errorText: String? = null,
    onClick: () -> Unit = {},
    placeHolder: String? = null,
    inputText: String? = null,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Box {
            // The value falls back to inputText; any non-null errorText, even an empty one, turns
            // the outline red.
            OutlinedTextField(
                value = value ?: inputText ?: "",
                onValueChange = {},
                readOnly = true,
                modifier = Modifier.fillMaxWidth(),
                label = label?.let { { CommonText(text = it, fontSize = 14.sp) } },
                placeholder = placeHolder?.let { { CommonText(text = it, fontSize = 14.sp, color = SecondaryColor) } },
                trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                isError = errorText != null,
                shape = RoundedCornerShape(8.dp),
                colors = fieldColors()
            )
            // The same tap overlay as in ReadonlyCommonTextField; it covers only the field, not
            // the error text below it.
            Box(
                Modifier.matchParentSize().clickable(
                    interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick
                )
            )
        }
        if (!errorText.isNullOrEmpty()) {
            CommonText(text = errorText, fontSize = 12.sp, color = Color.Red, modifier = Modifier.padding(start = 4.dp, top = 2.dp))
        }
    }
}

/** A field that opens a menu of the given items and hands back the one picked. */
@Composable
fun CommonDropdown(
    label: String,
    selectedItem: DropdownItemModel?,
    items: List<DropdownItemModel>,
    onItemSelected: (DropdownItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Whether the menu is open; local to this dropdown and closed again when it leaves the
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // The menu anchors to this Box, so it opens at the field.
    Box(modifier = modifier) {
        // A null selection shows an empty field; a tap on the field opens the menu.
        CommonDropDownTextField(label = label, value = selectedItem?.title ?: "", onClick = { expanded = true })
        // Tapping outside or pressing back closes the menu without a selection.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Rows follow the list order. expanded is cleared before onItemSelected runs, so
            // choosing any item closes the menu.
            items.forEach { item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onItemSelected(item)
                }) {
                    CommonText(text = item.title, fontSize = 14.sp)
                }
            }
        }
    }
}
