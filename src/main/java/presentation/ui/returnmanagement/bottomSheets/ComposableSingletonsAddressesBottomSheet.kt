/*
 * Provides a shared placeholder composable for the addresses bottom sheet's search, showing the
 * localized SEARCH_PLACEHOLDER string through CommonText; being a var, it can be reassigned.
 */
package presentation.ui.returnmanagement.bottomSheets

import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

internal object ComposableSingletonsAddressesBottomSheet {
  var searchPlaceholder: @Composable (() -> Unit) = @Composable {
    CommonText(
      text = Strings[StringKey.SEARCH_PLACEHOLDER]
    )
  }
}
