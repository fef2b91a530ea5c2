/*
 * Renders the home screen's grade section as cards, one per HomeGrade, from a GradeSectionData.
 * HomeGradesUi is the guarded entry point and hands non-empty data to CarCardPager. CarCardPager
 * shows one card per swipeable page and a row of indicator bars that reads pagerState.currentPage.
 * GradeSectionList lays the same grades out in a horizontal LazyRow of GradeSectionCard items,
 * each with its own search button. In both layouts a title badge is drawn after the card inside a
 * shared Box so it sits on top, pulled up over the card's upper edge.
 */
package presentation.ui.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import data.remote.dto.productListing.request.SearchRequestModel
import io.ktor.util.encodeBase64
import presentation.components.CenteredRow
import presentation.components.CommonText
import presentation.components.RememberCachedImagePainter
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.LocalUser
import presentation.ui.theme.colorAccent
import unnamed.GradeSectionData
import unnamed.HomeGrade

/**
 * Draws nothing when the section is null or its grade list is empty, so callers don't need to
 * check first; otherwise forwards the grades and title unchanged to CarCardPager.
 */
@Composable
fun HomeGradesUi(
    gradeSection: GradeSectionData?,
    navController: NavController
) {
    if (gradeSection != null && gradeSection.homeGrades.isNotEmpty()) {
        CarCardPager(gradeSection.homeGrades, gradeSection.gradeSectionTitle, navController)
    }
}

/**
 * Unlike HomeGradesUi, this composable runs for null or empty data: the header falls back to a
 * fixed default title, the LazyRow gets no items and no squares are drawn below it.
 */
@Composable
fun GradeSectionList(
    gradeSection: GradeSectionData?,
    navController: NavController
) {
    val gradeList = gradeSection?.homeGrades
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(gradeSection?.gradeSectionTitle ?: "Velora Grade")
        VerticalSpacer(20.dp)
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // items is index-based, so the lambda's grade parameter is an Int position used to
            // look up gradeList, not a HomeGrade.
            gradeSection?.homeGrades?.let { gradeList ->
                items(gradeList.size) { grade ->
                    GradeSectionCard(
                        grade = gradeList[grade],
                        navController = navController
                    )
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
        ) {
            // One gray square per grade, drawn the same way regardless of scroll position; padding
            // comes before background, so a 25dp box shows a 17dp square (25 - 2 × 4).
            if (gradeList != null) {
                for (index in gradeList.indices) {
                    Box(
                        modifier = Modifier
                            .size(25.dp)
                            .padding(4.dp)
                            .background(
                                Color.Gray,
                                shape = RectangleShape
                            )
                    )
                }
            }
        }
        VerticalSpacer(16.dp)
    }
}

/**
 * A Box holds the padded card column and, declared after it, the title badge, so the badge draws
 * over the card; the button navigates to search with a query built from this grade.
 */
@Composable
fun GradeSectionCard(
    grade: HomeGrade,
    navController: NavController
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Card(
                modifier = Modifier.wrapContentHeight(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFF8F9FB)),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                Column(
                    modifier = Modifier.then(Modifier).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The header block stacks upTo, percentage in the large accent style, and
                        // lessVsNew text centered above two dividers.
                        CommonText(grade.upTo, fontWeight = FontWeight.Medium)

                        CommonText(
                            grade.percentage,
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorAccent
                        )

                        CommonText(grade.lessVsNew, fontSize = 20.sp, fontWeight = FontWeight.Medium)

                        CommonText(grade.lessVsNew, fontSize = 20.sp, fontWeight = FontWeight.Medium)

                        Divider(
                            modifier = Modifier.height(40.dp),
                            color = Color.Red,
                            thickness = 1.dp
                        )

                        Row(
                            modifier = Modifier.then(Modifier),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            VerticalDivider(
                                modifier = Modifier.height(40.dp),
                                color = Color.Gray,
                                thickness = 1.dp
                            )
                        }
                    }

                    Column(
                        modifier = Modifier.then(Modifier.fillMaxWidth()),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // A null bullets list adds no rows; each row gets the whole grade together
                        // with one bullet string, so GradeBulletRow can use per-grade fields such
                        // as icons.
                        grade.bullets?.forEach { feature ->
                            CenteredRow {
                                GradeBulletRow(grade = grade, text = feature)
                            }
                        }
                    }

                    // bottomText is limited to two lines in small gray body text.
                    CommonText(
                        text = grade.bottomText,
                        style = MaterialTheme.typography.bodySmall.copy(color = Color.Gray),
                        maxLines = 2
                    )

                    // On click, the grade key becomes the search condition string, and buttonTitle
                    // (or title when buttonTitle is null) is Base64-encoded as the search title,
                    // null if both are null; the model is then turned into a Search route and
                    // navigated to.
                    OutlinedButton(
                        onClick = {
                            // map the grade key to the key the search expects
                            val gradeKey =
                                when (grade.gradeKey) {
                                    // Keys 0 to 3 are swapped for fixed values and any other key
                                    // passes through, e.g. gradeKey 2 gives condition "10" while
                                    // gradeKey 5 gives "5".
                                    0 -> 12
                                    1 -> 13
                                    2 -> 10
                                    3 -> 11
                                    else -> grade.gradeKey
                                }
                            val searchData = SearchRequestModel(
                                condition = gradeKey.toString(),
                                searchTitle = (grade.buttonTitle ?: grade.title)?.encodeBase64()
                            )
                            navController.navigate(
                                ScreenNav.Search.createRoute(
                                    searchData
                                )
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        border = BorderStroke(
                            1.dp, Color(
                                0xFF1E2A38
                            )
                        )
                    ) {
                        // The button's label is delegated to GradeProductsLabel with the full
                        // grade.
                        GradeProductsLabel(grade)
                    }
                }
            }
        }

        // Modifier order matters here: align and a negative offset lift the badge 12dp above the
        // Box top over the card edge, clip precedes background so the white fill gets rounded
        // corners, and padding comes last so it insets the icon and title inside the border.
        Row(
            modifier = Modifier
                .height(40.dp)
                .align(Alignment.TopCenter)
                .offset(y = (-12).dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = Color(0xFF1E2A38),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 16dp icon spaced 8dp from the title; the pager badge uses 10dp and 4dp instead.
            RememberCachedImagePainter(
                imageUrl = grade.bulletIcon,
                modifier = Modifier.size(16.dp)
            )
            Spacer(Modifier.width(8.dp))
            CommonText(
                text = grade.title,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = Color(0xFF1E2A38),
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Gives each grade a page whose card body comes from HomeGradeCardContent, topped by a title
 * badge, with an indicator row beneath the pager.
 */
@Composable
fun CarCardPager(grades: List<HomeGrade>, sectionTitle: String?, navController: NavController) {
    // pageCount is a lambda reading grades.size, so the pager's page count follows the list passed
    // on each recomposition.
    val pagerState = rememberPagerState(pageCount = { grades.size })
    // The current user from the LocalUser composition local is read once here and handed to every
    // page's card content.
    val user = LocalUser.current

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {

        SectionHeader(sectionTitle ?: "Velora Grade")
        VerticalSpacer(20.dp)

        // HorizontalPager
        if (grades.isEmpty()) {
            // With an empty list only the header and this message appear; the return leaves
            // CarCardPager, so the pager, spacer and indicators are skipped.
            Text("No cars to display!")
            return // Avoid rendering pager for empty data
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
        ) { page ->
            val grade = grades[page]
            // Each page wraps its card in a padded Box so the badge offset upward still has room
            // within the page instead of touching the pager's top edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // main content card
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFF8F9FB)),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {

                    // Builds a HomeGradeCardContent from the user, grade and navController and
                    // calls its Content() with that object as receiver to fill the card body.
                    with(HomeGradeCardContent(user, grade, navController)) { Content() }
                }

                // title badge
                Row(
                    modifier = Modifier
                        .height(40.dp)
                        .align(Alignment.TopCenter)
                        // pull it up slightly
                        .offset(y = (-12).dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .border(1.dp, Color(0xFF1E2A38), RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Badge icon and gap are smaller here (10dp, 4dp) than in GradeSectionCard,
                    // with the same border and title styling.
                    RememberCachedImagePainter(
                        imageUrl = grade.bulletIcon,
                        modifier = Modifier.size(10.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    CommonText(
                        text = grade.title,
                        style = MaterialTheme.typography.labelMedium.copy(
                            color = Color(0xFF1E2A38),
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }

        // Separates the pager from the indicator bars below it.
        Spacer(modifier = Modifier.height(16.dp))
        // Pager Indicators
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // One 24×4dp bar per grade; only the bar whose index equals pagerState.currentPage
            // gets the dark color, e.g. with three grades on page 1 the middle bar is dark and the
            // other two light gray, and the read of currentPage makes the row recompose as pages
            // change.
            for (i in 0 until grades.size) {
                val color =
                    if (pagerState.currentPage == i) Color(0xFF1E2A38) else Color.LightGray
                Box(
                    modifier = Modifier
                        .height(4.dp)
                        .width(24.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(color)
                )
            }
        }
    }
}
