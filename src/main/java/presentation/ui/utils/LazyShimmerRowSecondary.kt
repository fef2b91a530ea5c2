/*
 * Builds the same layout as LazyShimmerRowPrimary: a full-width LazyRow of four ShimmerRowContent
 * placeholders, spaced 5 dp apart.
 */
package presentation.ui.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val LazyShimmerRowSecondary : @Composable
    LazyItemScope.() -> Unit = {
    LazyRow(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(5.dp)) {
        // The Row supplies the RowScope receiver that ShimmerRowContent requires. The count stays
        // fixed at four.
        items(count = 4) {
            Row { ShimmerRowContent() }
        }
    }
}
