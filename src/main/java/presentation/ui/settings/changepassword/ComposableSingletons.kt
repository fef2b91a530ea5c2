/*
 * Holds one shared composable lambda, with a RowScope receiver, that shows the localized cancel
 * text in semibold.
 */
@file:Suppress("ktlint")

package presentation.ui.settings.changepassword

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import presentation.components.CommonText

import utils.langauge.StringKey
import utils.langauge.Strings

public object ComposableSingletons {
  /**
   * Being an object property, this lambda is created once and reused by every caller.
   */
  public val cancelButtonContent: @Composable
  RowScope.() -> Unit = @Composable {
    CommonText(text = Strings.get(StringKey.CANCEL), fontWeight = FontWeight.SemiBold)
  }
}
