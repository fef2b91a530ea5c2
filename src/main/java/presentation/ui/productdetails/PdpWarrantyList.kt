/*
 * Renders a product variant's warranty and return entries as a sideways-scrolling row of
 * icon-and-caption tiles inside a rounded, full-width section, and also builds a fixed set of
 * grade-condition data in code. The composable reads only variant.warrantAndReturnListData. For
 * each entry, shouldShow decides whether a tile appears, and image and title decide what it shows.
 * The sample builder takes no input and returns four grades with four values each.
 */
package presentation.ui.productdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import data.remote.dto.pdp.ProductVariant
import presentation.components.CommonText
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder

/**
 * The bordered section still fills the full width when the list is null or when no entry has
 * shouldShow equal to true, but nothing is drawn inside it.
 */
@Composable
fun ProductWarrantyLay(variant: ProductVariant) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundedSectionsBorder(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // No modifier is passed, so the row is sized by its content within the parent column's
        // constraints, and tiles scroll sideways once they overflow the section width.
        LazyRow() {

            // A null list adds no items, so the row stays empty instead of failing.
            variant.warrantAndReturnListData?.let {
                // Each list entry becomes one lazy item, in list order. No key is given, so items
                // are tracked by position and duplicate entries each get their own tile.
                items(
                    items = it,
                ) {
                    // Entries not flagged as visible take no space in the row
                    if (it.shouldShow == true) {

                        // Width is applied before padding, so each tile takes 100dp in total and
                        // leaves 95dp for icon and caption after its 5dp end gap; for example,
                        // three visible entries make a 300dp-wide row.
                        Column(
                            modifier = Modifier
                                .width(100.dp)
                                .padding(end = 5.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally

                        ) {
                            // The icon is loaded from the entry's image link and drawn as a fixed
                            // 40dp square.
                            RememberCachedImagePainter(
                                link = it.image,
                                modifier = Modifier
                                    .size(40.dp)
                            )
                            VerticalSpacer(8.dp)
                            // The caption is centred beneath the icon and separated from it by the
                            // 8dp spacer.
                            CommonText(
                                text = it.title,
                                textAlign = TextAlign.Center,
                                fontWeight = FontWeight.Light
                            )
                        }
                    }
                }
            }
        }

    }

}


/**
 * Grades come in the order brand_new, premium, very_good, good. Each GradeCondition title is a
 * lowercase snake-case key, while each GradeValue carries a display title and description.
 */
fun getSampleGradeConditionData(): GradeConditionResponse {

    // Each call builds new objects, but the values are hard-coded, so every call yields the same
    // content.
    return GradeConditionResponse(
        gradeCondition = listOf(
            GradeCondition(
                title = "brand_new",
                values = listOf(
                    GradeValue(
                        title = "Never used",
                        description = "Details of Brand New Feature"
                    ),
                    GradeValue(
                        title = "Factory-sealed Packing",
                        description = "Factory-sealed in original packaging with all original accessories"
                    ),
                    GradeValue(
                        title = "100% Functional",
                        description = "Factory-sealed, unopened, and unused"
                    ),
                    GradeValue(
                        title = "Manufacturer Warranty",
                        description = "Comes with manufacturer warranty"
                    )
                )
            ),
            GradeCondition(
                title = "premium",
                values = listOf(
                    GradeValue(
                        title = "Opened but never used",
                        description = "The product is in pristine condition, showing no signs of use."
                    ),
                    GradeValue(
                        title = "100% Functional",
                        description = "Fully tested by experts for 100% functionality"
                    ),
                    GradeValue(
                        title = "Like new, Expert inspected",
                        description = "Like new, inspected by Vendora experts"
                    ),
                    GradeValue(
                        title = "Original Packing & Accessories",
                        description = "Original box & accessories included"
                    )
                )
            ),
            GradeCondition(
                title = "very_good",
                values = listOf(
                    GradeValue(
                        title = "Lightly used",
                        description = "May have minor signs of wear."
                    ),
                    GradeValue(
                        title = "100% Functional",
                        description = "Fully tested by experts for 100% functionality"
                    ),
                    GradeValue(
                        title = "Minor cosmetic signs",
                        description = "No. 3 of Very Good Feature"
                    ),
                    GradeValue(
                        title = "Vendora packaging",
                        description = "Refurbished & packed by Vendora"
                    )
                )
            ),
            GradeCondition(
                title = "good",
                values = listOf(
                    GradeValue(
                        title = "Moderately used",
                        description = "Details of Good Feature"
                    ),
                    GradeValue(
                        title = "100% Functional",
                        description = "Fully functional and tested by experts"
                    ),
                    GradeValue(
                        title = "Visible cosmetic wear",
                        description = "May have visible signs of wear and tear"
                    ),
                    GradeValue(
                        title = "Vendora packaging",
                        description = "Refurbished & packed by Vendora"
                    )
                )
            )
        )
    )
}
