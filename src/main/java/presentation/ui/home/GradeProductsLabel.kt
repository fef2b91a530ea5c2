/*
 * Shows a one-line label inside a Row that reads "see", then the grade's title, then "Products",
 * all in one fixed dark colour.
 */
package presentation.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import unnamed.HomeGrade

@Composable
fun RowScope.GradeProductsLabel(grade: HomeGrade) {
    Text(
        buildAnnotatedString {
            append("see ")
            // Only the title gets the bold span; the surrounding words keep the default weight,
            // and the literal spaces keep the words apart.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(grade.title)
            }
            append(" Products")
        }, color = Color(0xFF1E2A38)
    )
}
