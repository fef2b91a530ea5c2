// Stands in for materii's pullrefresh (Compose): the state, layout and indicator, handed on to the
// served androidx.compose.material pull-refresh. flipped only moves the indicator to the bottom edge.
@file:OptIn(ExperimentalMaterialApi::class)

package dev.materii.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.material.pullrefresh.PullRefreshIndicator as MaterialPullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState as MaterialPullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState as rememberMaterialPullRefreshState

class PullRefreshState internal constructor(internal val refreshing: Boolean, internal val state: MaterialPullRefreshState)

@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState =
    PullRefreshState(refreshing, rememberMaterialPullRefreshState(refreshing, onRefresh))

@Composable
fun PullRefreshLayout(
    modifier: Modifier = Modifier,
    state: PullRefreshState,
    flipped: Boolean = false,
    indicator: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Box(modifier.pullRefresh(state.state)) {
        content()
        Box(Modifier.align(if (flipped) Alignment.BottomCenter else Alignment.TopCenter)) { indicator() }
    }
}

@Composable
fun PullRefreshIndicator(
    state: PullRefreshState,
    backgroundColor: Color,
    refreshingColor: Color,
    flipped: Boolean = false
) {
    MaterialPullRefreshIndicator(
        refreshing = state.refreshing,
        state = state.state,
        modifier = if (flipped) Modifier.rotate(180f) else Modifier,
        backgroundColor = backgroundColor,
        contentColor = refreshingColor
    )
}
