/*
 * Holds composable lambdas for the coin payments screen in nested objects, so each lambda is built
 * once and the same instance is reused wherever it is passed as slot content.
 */
package presentation.ui.paymentmodule.coinpayments

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composable

import presentation.components.CommonText

import utils.langauge.StringKey
import utils.langauge.Strings

object ComposableSingletons {

    object CoinPaymentsScreen {
        /**
         * Looks up the localized search placeholder through Strings each time it composes.
         */
        internal val searchPlaceholder: @Composable () -> Unit =
            @Composable {
                CommonText(
                    text = Strings.get(StringKey.SEARCH_PLACEHOLDER)
                )
            }

        /**
         * Copy icon whose content description is a fixed, non-localized string.
         */
        internal val copyIcon: @Composable () -> Unit =
            @Composable {
                Icon(
                    imageVector = Icons.Default.ContentCopy,
                    contentDescription = "Copy"
                )
            }
    }
}
