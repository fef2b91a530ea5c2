/*
 * Holds two reusable composable lambdas for the return request screen. One is a cancel label drawn
 * with CommonText in primaryTextColor from the localized CANCEL string, and the other is a small
 * red delete icon.
 */
package presentation.ui.returnmanagement

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import presentation.components.CommonText
import presentation.ui.theme.primaryTextColor
import utils.langauge.StringKey
import utils.langauge.Strings

internal object ComposableSingletonsReturnRequestScreen {
  /**
   * Typed as a RowScope extension so it can fill a row-based content slot, such as a button's
   * content; being a var, it can be reassigned.
   */
  var cancelButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    CommonText(text = Strings[StringKey.CANCEL], textColor = primaryTextColor)
  }

  /**
   * The 16dp size and fixed red tint ignore the theme, and the content description is a fixed
   * English label.
   */
  var removeIcon: @Composable (() -> Unit) = @Composable {
    Icon(
      imageVector = Icons.Filled.Delete,
      contentDescription = "Remove",
      modifier = Modifier.size(16.dp),
      tint = Color.Red
    )
  }
}
