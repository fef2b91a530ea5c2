/*
 * Holds composable lambdas as values in nested objects, so each lambda is created once and that
 * same instance is shared wherever it is passed as content.
 */
package presentation.ui.searchmodule.search

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    /**
     * Groups the lambdas that the sort and filter screen uses.
     */
    internal object SortFilterScreenLambdas {
        // Empty composable content (SortFilterScreen.kt:116)
        internal val emptyContent: @Composable () -> Unit = {
        }

        // Close icon (SortFilterScreen.kt:76)
        internal val closeIcon: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close"
            )
        }
    }
}
