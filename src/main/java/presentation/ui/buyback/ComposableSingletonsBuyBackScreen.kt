/*
 * Defines composable lambdas that render the localized search placeholder text, held as top-level
 * values so each is created once and reused.
 */
package presentation.ui.buyback

import androidx.compose.runtime.Composable

import presentation.components.CommonText

import utils.langauge.StringKey
import utils.langauge.Strings

// Search field placeholder labels used by the buy-back screen.
internal val searchPlaceholder: @Composable () -> Unit = {
    CommonText(text = Strings.get(StringKey.SEARCH_PLACEHOLDER))
}

/**
 * Shows the same string key as searchPlaceholder.
 */
internal val searchFieldPlaceholder: @Composable () -> Unit = {
    CommonText(text = Strings.get(StringKey.SEARCH_PLACEHOLDER))
}
