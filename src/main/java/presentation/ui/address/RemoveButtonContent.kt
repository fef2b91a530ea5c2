/*
 * Draws the inside of a remove button as a small delete icon, a gap and the localized remove
 * label, both tinted with the theme's error color.
 */
package presentation.ui.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import presentation.components.CommonText

import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The RowScope receiver means this can only be called inside a Row, so its pieces lay out left to
 * right.
 */
@Composable
fun RowScope.RemoveButtonContent() {
    // The icon has no content description, and the text after it names the action.
    Icon(Icons.Default.Delete, null, Modifier.size(12.dp), MaterialTheme.colorScheme.error)
    Spacer(Modifier.width(4.dp))
    CommonText(Strings.get(StringKey.REMOVE), fontSize = 14.sp, color = MaterialTheme.colorScheme.error)
}
