/*
 * Draws one bullet line inside a caller's Row: the grade's bullet icon at 16dp, then the caller's
 * text, so the grade picks only the icon.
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

@Composable
fun RowScope.GradeBulletRow(grade: HomeGrade, text: String) {
    RememberCachedImagePainter(
        image = grade.bulletIcon,
        modifier = Modifier.size(16.dp)
    )
    // Fixed 8dp gap between icon and text; as a Row child it adds to any arrangement spacing the
    // Row already sets.
    Spacer(Modifier.width(8.dp))
    CommonText(text = text)
}
