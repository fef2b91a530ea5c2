/*
 * Renders a grade's button label as 16 sp text in the primary text colour, called like a
 * composable inside a row.
 */
package presentation.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import presentation.components.CommonText
import presentation.ui.theme.primaryTextColor

import unnamed.HomeGrade

internal class CarCardPagerButtonContent(
    private val grade: HomeGrade,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Uses the grade title when buttonTitle is null.
        CommonText(
            text = grade.buttonTitle ?: grade.title,
            color = primaryTextColor,
            fontSize =16.sp
        )
    }
}
