/*
 * Holds reusable composable lambdas that render localized text through CommonText, looking up each
 * string by key when composed rather than storing it.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsApp {
  /**
   * The RowScope receiver lets this be passed wherever a row-scoped content lambda, such as a
   * button's content, is expected.
   */
  internal val cancelButtonContent: @Composable RowScope.() -> Unit = @Composable { CommonText(text = Strings.get(key = StringKey.CANCEL)) }

  internal val changeRegionTitle: @Composable () -> Unit = @Composable {
    CommonText(
       text = Strings.get(key = StringKey.CHANGE_REGION_TITLE),
       fontSize = 17.sp,
       fontWeight = FontWeight.SemiBold,
    )
  }
}
