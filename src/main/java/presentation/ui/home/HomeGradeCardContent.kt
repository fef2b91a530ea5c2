/*
 * Renders one home-screen grade card from a HomeGrade and opens a search for that grade when its
 * button is tapped. The user's B2B flag decides whether the header is left-aligned or centred.
 * Optional text fields are drawn only when they hold text, then a divider, the bullet rows, the
 * bottom text and a full-width outlined button. The click handler turns the grade into a
 * SearchRequestModel and navigates to the Search route with it.
 */
package presentation.ui.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import data.remote.dto.productListing.request.SearchRequestModel
import domain.model.user.User
import io.ktor.util.encodeBase64
import presentation.components.CenteredRow
import presentation.components.VerticalSpacer
import presentation.components.CommonText
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.colorAccent
import unnamed.HomeGrade

/**
 * One instance draws one card, and its three constructor values are read only inside Content; a
 * null user is handled like a non-B2B user.
 */
internal class HomeGradeCardContent(
    private val user: User?,
    private val grade: HomeGrade,
    private val navController: NavController
) {

    /**
     * Content is a ColumnScope extension, so it can only be called from inside a Column's content
     * lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 25.dp),
                horizontalAlignment = if (user?.isB2B == true) {
                    Alignment.Start
                } else {
                    Alignment.CenterHorizontally
                },
                verticalArrangement = Arrangement.Top
            ) {
                // Each of these three text lines is skipped when its field is null or empty, so a
                // grade with none of them starts directly with its features.
                if (!grade.upTo.isNullOrEmpty()) {
                    CommonText(
                        text = grade.upTo,
                        fontWeight = FontWeight.Medium,
                    )
                }
                if (!grade.percentage.isNullOrEmpty()) {
                    CommonText(
                        text = grade.percentage,
                        fontWeight = FontWeight.Bold,
                        fontSize = 30.sp,
                        color = colorAccent
                    )
                }
                if (!grade.lessVsNew.isNullOrEmpty()) {
                    CommonText(
                        text = grade.lessVsNew,
                        fontWeight = FontWeight.Medium,
                        fontSize = 20.sp,
                    )
                }
                // A null features list draws nothing, and an empty string inside the list is
                // skipped without leaving its 5.dp padding behind.
                grade.features?.forEach {
                    if (it.isNotEmpty()) {
                        CommonText(
                            modifier = Modifier.padding(5.dp),
                            text = it,
                            fontWeight = FontWeight.Medium,
                            fontSize = 14.sp,
                        )
                    }
                }
                VerticalSpacer(height = 10.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        thickness = 1.dp,
                        color = Color.DarkGray,
                    )
                }
                VerticalSpacer(height = 5.dp)
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A null bullets list leaves this column empty; every row gets the whole grade
                // plus its own bullet text.
                grade.bullets?.forEach {
                    CenteredRow {
                        // The value returned for each bullet is invoked with the row's receiver,
                        // so it draws inside the CenteredRow.
                        CarCardPagerBulletContent(grade = grade, text = it)(this)
                    }
                }
            }
            // The bottom text has no null or empty check, unlike the header texts, and is cut to
            // two lines.
            CommonText(
                text = grade.bottomText,
                style = MaterialTheme.typography.bodySmall.copy(color = Color.Gray),
                maxLines = 2,
            )
            // On click the key is remapped, the title falls back to buttonTitle, and a non-null
            // title is Base64-encoded before the search route is built; if both titles are null,
            // searchTitle is null.
            OutlinedButton(
                onClick = {
                    val gradeKey = when (grade.gradeKey) {
                        // Only keys 0 to 3 are remapped, for example a gradeKey of 2 becomes the
                        // condition "10", while any other key such as 5 passes through as "5".
                        0 -> 12
                        1 -> 13
                        2 -> 10
                        3 -> 11
                        else -> grade.gradeKey
                    }
                    val title = grade.title ?: grade.buttonTitle
                    val searchRequestModel = SearchRequestModel(
                        condition = gradeKey.toString(),
                        searchTitle = title?.encodeBase64()
                    )
                    navController.navigate(ScreenNav.Search.createRoute(searchRequestModel))
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, Color(0xFF1E2A38)),
                content = {
                    CarCardPagerButtonContent(grade)(this)
                },
            )
        }
    }

}
