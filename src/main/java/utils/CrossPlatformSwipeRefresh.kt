package utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * A cross-platform implementation of pull-to-refresh functionality.
 * 
 * This component wraps content and adds pull-to-refresh behavior that works on all platforms.
 * 
 * @param isRefreshing Whether the content is currently refreshing
 * @param onRefresh Callback to invoke when a refresh is requested
 * @param modifier Modifier for the container
 * @param containerHeight Height of the indicator container
 * @param triggerDistance Distance required to trigger refresh
 * @param content The content to display that can be pulled to refresh
 */
@Composable
fun CrossPlatformSwipeRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    containerHeight: Dp = 60.dp,
    triggerDistance: Dp = 100.dp,
    content: @Composable (Modifier) -> Unit
) {
    // Track if we're in a refresh state
    var refreshing by remember { mutableStateOf(false) }
    
    // Animation for the pull effect
    val dragOffset = remember { Animatable(0f) }
    
    // Convert distance in DP to pixels
    val triggerDistancePx = with(LocalDensity.current) { triggerDistance.toPx() }
    
    // Scope for the animations
    val coroutineScope = rememberCoroutineScope()
    
    // Custom nested scroll connection
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Pulling down is handled in onPostScroll, once the content is at its top.
                // Nothing is consumed here, so the content still scrolls by the full delta.
                return Offset.Zero
            }
            
            /**
             * Here, available is the part of the delta the content could not scroll.
             */
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Handle remaining drag after content can no longer be scrolled
                if (available.y > 0 && !refreshing) {
                    // Each downward delta adds half its length, capped at 1.5 times the trigger
                    // distance. With a 200px trigger the cap is 300px, and a 40px drag moves the
                    // offset by 20px.
                    coroutineScope.launch {
                        val newValue = (dragOffset.value + available.y / 2).coerceAtMost(triggerDistancePx * 1.5f)
                        dragOffset.snapTo(newValue)
                    }
                }
                return Offset.Zero
            }
            
            override suspend fun onPreFling(available: Velocity): Velocity {
                // A refresh starts only when the pull is released strictly past the trigger
                // distance. The local flag is set before onRefresh, so later scroll and fling
                // events neither grow the pull nor fire a second refresh until isRefreshing turns
                // false.
                if (dragOffset.value > triggerDistancePx && !refreshing) {
                    // Refresh triggered
                    refreshing = true
                    onRefresh()
                }
                
                // Snap back
                coroutineScope.launch { dragOffset.animateTo(0f, spring(dampingRatio = 0.5f)) }
                // The content keeps the whole fling velocity. The snap-back above runs whether or
                // not a refresh fired.
                return Velocity.Zero
            }
        }
    }
    
    // Reset animation when the refresh finishes externally
    LaunchedEffect(isRefreshing) {
        // This also runs on first composition when isRefreshing starts false. Clearing the flag
        // re-arms the pull.
        if (!isRefreshing) {
            refreshing = false
            dragOffset.animateTo(0f)
        }
    }
    
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Refresh indicator at the top
        if (dragOffset.value > 10f || isRefreshing) {
            // The indicator shows past 10px of pull or for as long as isRefreshing is true. It
            // moves down with the content by the same offset.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(containerHeight)
                    .offset { IntOffset(0, dragOffset.value.toInt()) },
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            }
        }
        
        // Content that can be scrolled/pulled
        content(
            Modifier
                .offset { IntOffset(0, dragOffset.value.toInt()) }
                .nestedScroll(nestedScrollConnection)
        )
    }
}
