/*
 * Adds one lazy-list item for each grade in the section, each drawn as a GradeSectionCard that
 * shares the same NavController.
 */
package presentation.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import unnamed.GradeSectionData

fun LazyListScope.GradeSectionItem(
    gradeSectionData: GradeSectionData,
    navController: NavController,
) {
    // An empty grade list adds no items.
    items(gradeSectionData.homeGrades.size) { index ->

        GradeSectionCard(
            gradeSectionData.homeGrades[index], navController
        )

    }
}
