/*
 * Gives composables the text that Strings.get returns for a key.
 */
package utils.langauge

import androidx.compose.runtime.Composable

@Composable
fun localizedString(key: StringKey): String {
    return  Strings.get(key)
}
