/*
 * Wraps content in a pull-to-refresh layout with a Material 3 indicator, calling onRefresh when
 * the user pulls; flipped makes the pull start from the bottom.
 */
package utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.materii.pullrefresh.PullRefreshIndicator
import dev.materii.pullrefresh.PullRefreshLayout
import dev.materii.pullrefresh.rememberPullRefreshState

@Composable
fun PullToRefreshBox(
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    flipped: Boolean = false, // Pull from bottom to top
    content: @Composable () -> Unit
) {
    // Drives the indicator's refreshing state; it starts false, so no spinner shows on first
    // composition.
    val refreshing = remember { mutableStateOf(false) }
    // Rebuilt only when a different onRefresh instance is passed, so the pull state keeps a stable
    // callback across recompositions.
    val onRefreshWrapper = remember(onRefresh) {
        {
            // The flag is set and cleared within one call, so the indicator only reflects work
            // done synchronously inside onRefresh.
            refreshing.value = true
            onRefresh()
            refreshing.value = false
        }
    }
    val state = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = onRefreshWrapper
    )

    // fillMaxSize is added after the caller's modifier, so the layout always takes all space it is
    // allowed.
    PullRefreshLayout(
        modifier = modifier.fillMaxSize(),
        state = state,
        flipped = flipped,
        indicator = {
            PullRefreshIndicator(
                state = state,
                backgroundColor = MaterialTheme.colorScheme.surfaceColorAtElevation(
                    elevation = 3.dp
                ),
                refreshingColor = MaterialTheme.colorScheme.primary,
                flipped = flipped
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The full-size Box gives content the whole area, so the pull gesture works even
                // when the content is short.
                content()
            }
        }
    )
}
