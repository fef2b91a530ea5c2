/*
 * Draws a bullet item: a 10 dp icon loaded from the grade's bullet icon URL, a 4 dp gap, then the
 * given text. An instance holds the grade and text and is then called like a composable inside a
 * row.
 */
package presentation.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import presentation.components.CommonText
import presentation.components.RememberCachedImagePainter

import unnamed.HomeGrade

internal class CarCardPagerBulletContent(
    private val grade: HomeGrade,
    private val text: String,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The size modifier fixes the icon at 10 dp whatever the image's own size.
        RememberCachedImagePainter(
            imageUrl = grade.bulletIcon,
            modifier = Modifier.size(10.dp),
        )
        // Keeps the icon and text apart.
        Spacer(Modifier.width(4.dp))
        CommonText(
            text = text
        )
    }
}
