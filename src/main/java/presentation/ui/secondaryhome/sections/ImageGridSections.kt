/*
 * Renders home sections as grids of image cards, two per row, where each row is 120dp tall and the
 * pair splits the width by weight. Each composable chunks the section's data into pairs, shows a
 * header when the name is non-empty, and places each item in a weighted Box that holds a
 * ThreeImageLayoutCard. A tapped card's link goes to handleDeepLink along with the NavController
 * and the shared view model. The three layouts differ only in weight order: 7 then 3, 3 then 7, or
 * alternating by row.
 */
package presentation.ui.secondaryhome.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import kotlin.collections.chunked

import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.ui.home.CartlowSharedViewModel

import unnamed.HomeSection

import utils.handleDeepLink

/**
 * Puts the wide card first in every row: the first item takes 7/10 of the row width and the second
 * takes 3/10.
 */
@Composable
fun ImageGridSectionsLayoutOne(
    model: HomeSection.LayoutOneSection,
    index: Int,
    navController: NavController,
    viewModel: CartlowSharedViewModel
) {
    // Only null data returns early. An empty list gives no pairs, so the header and bottom spacer
    // still render with no rows between them.
    val pairedItems = model.data?.chunked(2) ?: return
    Column {
        model.name?.takeIf { it.isNotEmpty() }?.let {
            SectionHeader(it)
            VerticalSpacer(10.dp)
        }
        // chunked(2) leaves the last pair with one item when the count is odd. For example, 5
        // items become [2, 2, 1].
        pairedItems.forEach { pair ->
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .padding(horizontal = 8.dp)
            ) {
                // First item: weight 7
                pair.getOrNull(0)?.let { item ->
                    val imageUrl = item.mobileImage ?: item.image
                    // When a pair has a single item, this Box is the Row's only weighted child, so
                    // it fills the full width rather than 70 percent.
                    Box(
                        modifier = Modifier
                            .weight(7f)
                            .fillMaxHeight()
                            .padding(end = 4.dp)
                    ) {
                        // The card reports a link on tap, and handleDeepLink receives that link
                        // together with the navigation controller and view model.
                        ThreeImageLayoutCard(item) { link ->
                            handleDeepLink(link, navController, viewModel)
                        }
                    }

                }
                // Second item: weight 3
                pair.getOrNull(1)?.let { item ->
                    val imageUrl = item.mobileImage ?: item.image
                    // The 4dp start padding here and the 4dp end padding on the first Box leave an
                    // 8dp gap between the two cards.
                    Box(
                        modifier = Modifier
                            .weight(3f)
                            .fillMaxHeight()
                            .padding(start = 4.dp)
                    ) {
                        ThreeImageLayoutCard(item) { link ->
                            handleDeepLink(link, navController, viewModel)

                        }
                    }
                }
            }
        }
        VerticalSpacer(16.dp)
    }
} 

/**
 * Mirrors layout one: the first item takes 3/10 of the width and the second takes 7/10.
 */
@Composable
fun ImageGridSectionsLayoutTwo(
    model: HomeSection.LayoutTwoSection,
    index: Int,
    navController: NavController,
    viewModel: CartlowSharedViewModel
) {
    val pairedItems = model.data?.chunked(2) ?: return
    Column {
        model.name?.takeIf { it.isNotEmpty() }?.let {
            SectionHeader(it)
            VerticalSpacer(10.dp)
        }
        // Padding comes before height in this chain, so 4dp is added outside the 120dp height on
        // every side. Each row is therefore 128dp tall overall, while layout one's rows are 120dp
        // with only horizontal insets.
        pairedItems.forEach { pair ->
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .height(120.dp)
            ) {
                // First item: weight 3
                pair.getOrNull(0)?.let { item ->
                    val imageUrl = item.mobileImage ?: item.image
                    Box(
                        modifier = Modifier
                            .weight(3f)
                            .fillMaxHeight()
                            .padding(end = 4.dp)
                    ) {
                        ThreeImageLayoutCard(item) { link ->
                            handleDeepLink(link, navController, viewModel)

                        }
                    }
                }
                // Second item: weight 7
                pair.getOrNull(1)?.let { item ->
                    val imageUrl = item.mobileImage ?: item.image
                    Box(
                        modifier = Modifier
                            .weight(7f)
                            .fillMaxHeight()
                            .padding(start = 4.dp)
                    ) {
                        // A lone trailing item uses weight 3, but as the only weighted child it
                        // still spans the whole row.
                        ThreeImageLayoutCard(item) { link ->
                            handleDeepLink(link, navController, viewModel)

                        }
                    }
                }
            }
        }
    }
    // This spacer sits after the Column, so it is emitted into the caller's layout instead of
    // inside this section.
    VerticalSpacer(16.dp)
}

/**
 * Alternates the wide side row by row, producing a staggered grid.
 */
@Composable
fun ImageGridSectionsLayoutFour(
    model: HomeSection.LayoutFourSection,
    index: Int,
    navController: NavController,
    viewModel: CartlowSharedViewModel
) {
    // Unlike the other two layouts, an empty list also returns early here, so an empty section
    // shows no header.
    val items = model.data ?: emptyList()
    if (items.isEmpty()) return
    val pairedItems = items.chunked(2)

    Column(modifier = Modifier.fillMaxWidth()) {
        model.name?.takeIf { it.isNotEmpty() }?.let {
            SectionHeader(it)
            VerticalSpacer(10.dp)
        }

        // This index is the row number and shadows the index parameter. For 5 items, row 0 is 7/3,
        // row 1 is 3/7, and row 2 holds one item that fills the width.
        pairedItems.forEachIndexed { index, pair ->
            val (firstWeight, secondWeight) = if (index % 2 == 0) {
                7f to 3f // even rows: large, then small
            } else {
                3f to 7f // odd rows: small, then large
            }

            // Height comes before padding, so each row is exactly 120dp with content inset 8dp
            // horizontally and 4dp vertically.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .padding(horizontal = 8.dp,vertical = 4.dp)
            ) {
                // First item
                pair.getOrNull(0)?.let { item ->
                    Box(
                        modifier = Modifier
                            .weight(firstWeight)
                            .fillMaxHeight()
                            .padding(end = 4.dp)
                    ) {
                        ThreeImageLayoutCard(item) { link ->
                            handleDeepLink(link, navController, viewModel)

                        }
                    }
                }

                // Second item
                pair.getOrNull(1)?.let { item ->
                    Box(
                        modifier = Modifier
                            .weight(secondWeight)
                            .fillMaxHeight()
                            .padding(start = 4.dp)
                    ) {
                        ThreeImageLayoutCard(item) { link ->
                            handleDeepLink(link, navController, viewModel)

                        }
                    }
                }
            }
        }
    }

    // Like layout two, this spacer follows the Column and lands in the enclosing layout.
    VerticalSpacer(16.dp)
}
