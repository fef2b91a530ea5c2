package presentation.ui.buyback

import androidx.compose.runtime.Composable

import presentation.components.CommonText

import utils.langauge.StringKey
import utils.langauge.Strings

// Search field placeholder label used by the cancel order screen.
internal val cancelOrderSearchPlaceholder: @Composable () -> Unit = {
    CommonText(
        text = Strings.get(StringKey.SEARCH_PLACEHOLDER)
    )
}
