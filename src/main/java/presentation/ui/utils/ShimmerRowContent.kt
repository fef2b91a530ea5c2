/*
 * Builds one placeholder row: a rounded 80 by 100 dp block on the left, a 5 dp gap, then a column
 * of four thin bars that fills the remaining width. It must run inside a RowScope, because the
 * Column's weight modifier only exists there.
 */
package presentation.ui.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import presentation.components.HorizontalSpacer
import presentation.components.VerticalSpacer

/**
 * weight(1f) gives the column all the width left after the fixed 80 dp block and the 5 dp gap.
 */
val ShimmerRowContent : @Composable
    RowScope.() -> Unit = {
    ShimmerPlaceholder(
        modifier = Modifier.height(100.dp)
            .width(80.dp)
            .clip(shape = RoundedCornerShape(12.dp)),
        false
    )

    (5.dp).HorizontalSpacer()

    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        (0..3).forEach { _ ->
            (5.dp).VerticalSpacer()
            // Each of the four passes over 0..3 adds 5 dp above, a 10 dp bar with 5 dp padding on
            // each side, and 5 dp below. That makes the column about 4 × 30 = 120 dp tall.
            ShimmerPlaceholder(
                modifier = Modifier.fillMaxWidth()
                    .padding(5.dp)
                    .height(10.dp)
                    .clip(shape = RoundedCornerShape(4.dp))
            )
            (5.dp).VerticalSpacer()
        }
    }
}
