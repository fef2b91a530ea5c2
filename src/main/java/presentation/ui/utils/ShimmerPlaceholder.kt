/*
 * Small shared visuals: a dp width read from the system display metrics, a looping shimmer for
 * loading blocks, and a page indicator. ShimmerPlaceholder draws only a background, so its size
 * comes entirely from the caller's modifier.
 */
package presentation.ui.utils

import android.content.res.Resources
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The screen's width, for layouts sized from it outside a composable's constraints.
 */
object ScreenSize {
    /**
     * Pixels divided by density, so 1080 px at density 2.625 gives about 411 dp. It reads the
     * system display rather than any window, and is recomputed on every read.
     */
    val width: Dp
        get() = Resources.getSystem().displayMetrics.let { (it.widthPixels / it.density).dp }
}

/**
 * A grey block with a light band sweeping across it while content loads; round unless
 * isRectangular.
 */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier, isRectangular: Boolean = true) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // x runs from 0 to 1000 px in 1200 ms at constant speed, then jumps back to 0 on each cycle.
    val x by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerX"
    )
    // The light band is 300 px wide and ends at x, so it enters from the left edge and sweeps
    // right. Outside the gradient, the edge grey fills the rest of the block.
    val brush = Brush.linearGradient(
        colors = listOf(Color(0xFFE6E6E6), Color(0xFFF5F5F5), Color(0xFFE6E6E6)),
        start = Offset(x - 300f, 0f),
        end = Offset(x, 0f)
    )
    Box(modifier = modifier.background(brush, if (isRectangular) RoundedCornerShape(0.dp) else CircleShape))
}

/**
 * One capsule per page; the current page's capsule is longer and dark.
 */
@Composable
fun CapsuleIndicator(currentIndex: Int, count: Int, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // A capsule is 18 dp wide for the current page and 6 dp otherwise, so three pages take 6 +
        // 18 + 6 + 2 × 4 = 38 dp. A currentIndex outside 0 until count highlights none.
        repeat(count) { index ->
            val selected = index == currentIndex
            Box(
                modifier = Modifier
                    .height(6.dp)
                    .width(if (selected) 18.dp else 6.dp)
                    .background(if (selected) Color.DarkGray else Color.LightGray, RoundedCornerShape(3.dp))
            )
        }
    }
}
