/*
 * Renders one tappable row for each option of a product attribute inside the caller's FlowRow,
 * showing the option label and a circular checkbox. The current choice lives in selectedOptions,
 * which maps attribute id strings to option ids. For each option, a candidate combination is
 * tested against variantMap, and the result drives the border and text styling. A tap on the row
 * or on the checkbox replaces selectedOptions with the full attribute map of a matching variant.
 * The same tap also writes the option to rememberSelectedOption and its position to
 * selectedIndexMap.
 */
package presentation.ui.productdetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.pdp.Attribute
import data.remote.dto.pdp.Option
import data.remote.dto.pdp.VariantAttributesMap
import presentation.components.CommonText
import presentation.components.CustomCircularCheckbox
import presentation.components.HorizontalSpacer
import presentation.components.noRippleClickable
import presentation.ui.theme.BorderColor
import presentation.ui.theme.ColorAccent
import presentation.ui.theme.PrimaryTextColor

/**
 * selectedIndexMap is keyed by the same attribute id strings as selectedOptions and stores the
 * list position of the chosen option, not its id.
 */
@Composable
fun FlowRowScope.VariationOptionItem(
    attribute: Attribute,
    variantMap: Map<Long, VariantAttributesMap>?,
    rememberSelectedOption: MutableState<Option?>,
    selectedOptions: MutableState<Map<String, Long>>,
    selectedIndexMap: SnapshotStateMap<String, Int>
) {
    // Renders nothing when options is null; a null element still gets a row, with a null label and
    // a null id.
    attribute.options?.forEachIndexed { index, option ->
        val optionId = option?.id
        // When the option id is null, this is true only if the attribute has no entry at all,
        // because a missing map value is also null.
        val isSelected = selectedOptions.value[attribute.id.toString()] == optionId

        // Create a temporary map of selected options with this option chosen
        val tempOptions = selectedOptions.value.toMutableMap()
        // A null option id is stored as 0L, so it can only match a variant whose attribute value
        // is 0.
        tempOptions[attribute.id.toString()] = optionId ?: 0L

        // Check if this combination exists in variantMap
        val disable = variantMap != null && variantMap.any { entry ->
            tempOptions.all { (k, v) ->
                entry.value.attributes?.get(k) == v
            }
        }

        // Keyed on isSelected, this runs when the option enters composition and whenever its
        // selected state changes, keeping rememberSelectedOption and selectedIndexMap in step.
        LaunchedEffect(isSelected) {
            // The values are only written on selection; deselecting an option leaves them as they
            // were.
            if (isSelected) {
                rememberSelectedOption.value = option
                selectedIndexMap[attribute.id.toString()] = index
            }
        }

        // Visual states
        val borderColor = when {
            // Selection is checked before disable, so a selected option always gets
            // PrimaryTextColor.
            isSelected -> PrimaryTextColor
            disable -> BorderColor
            else -> Color.Gray
        }

        // A dashed border is drawn when disable is false; borderColor only reaches the
        // solid-border branch and the checkbox's unselected border.
        val imageBorder = if (!disable) {
            Modifier.drawWithContent {
                drawContent()
                drawRoundRect(
                    color = PrimaryTextColor,
                    style = Stroke(
                        width = 1.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(4.dp.toPx(), 4.dp.toPx()),
                            phase = 0f
                        )
                    ),
                    cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx())
                )
            }
        } else {
            // This is the path taken when some variant contains every entry of tempOptions. For
            // example, with selected {"1":10}, attribute 2 and option 21, a variant with
            // {"1":10,"2":21,"3":30} matches.
            Modifier.border(
                border = BorderStroke(1.dp, borderColor),
                shape = RoundedCornerShape(8.dp)
            )
        }

        // The clip and the border share the 8 dp radius, so the drawn outline follows the clipped
        // rounded shape.
        val optionModifier = Modifier
            .wrapContentSize()
            .padding(end = 10.dp)
            .clip(RoundedCornerShape(8.dp))
            .then(imageBorder)

        // The exact-match branch compares whole maps, so its key set must equal newCombination's.
        // If no variant is found, the tap changes nothing.
        val selectVariantOption = {
            // Create a map of the new combination
            val newCombination = selectedOptions.value.toMutableMap().apply {
                this[attribute.id.toString()] = optionId ?: 0L
            }

            val matchingVariant = if (disable) {
                // Find the variant whose attributes are exactly this combination
                variantMap?.entries?.find { entry ->
                    entry.value.attributes == newCombination
                }
            } else {
                // Otherwise take the first variant that has this option
                variantMap?.entries?.find { entry ->
                    entry.value.attributes?.get(attribute.id.toString()) == optionId
                }
            }

            if (matchingVariant != null) {
                // Update selected options with the full combination from the matching variant
                selectedOptions.value = matchingVariant.value.attributes!!.toMutableMap() as Map<String, Long>
                // These are set directly as well as in the LaunchedEffect, so the values are right
                // even before the effect runs on the next composition.
                rememberSelectedOption.value = option
                selectedIndexMap[attribute.id.toString()] = index
            }
        }

        // The click handler sits before the background and padding modifiers, so the padded area
        // also responds to taps.
        Row(
            modifier = optionModifier
                .noRippleClickable(selectVariantOption)
                .background(Color.White)
                .padding(8.dp, 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonText(
                text = option?.label,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                color = when {
                    // Because !disable is tested first, isSelected only affects the text colour
                    // when disable is true. A selected option whose combination has no variant
                    // stays gray.
                    !disable -> Color.Gray
                    isSelected -> PrimaryTextColor
                    else -> BorderColor
                }
            )
            HorizontalSpacer(8.dp)
            // onCheckedChange repeats the lookup in selectVariantOption, so tapping the checkbox
            // and tapping the row update the same three states in the same way.
            CustomCircularCheckbox(
                checked = isSelected,
                onCheckedChange = {
                    // Create a map of the new combination
                    val newCombination = selectedOptions.value.toMutableMap().apply {
                        this[attribute.id.toString()] = optionId ?: 0L
                    }

                    val matchingVariant = if (disable) {
                        // Find the variant whose attributes are exactly this combination
                        variantMap?.entries?.find { entry ->
                            entry.value.attributes == newCombination
                        }
                    } else {
                        // Otherwise take the first variant that has this option
                        variantMap?.entries?.find { entry ->
                            entry.value.attributes?.get(attribute.id.toString()) == optionId
                        }
                    }

                    if (matchingVariant != null) {
                        // Update selected options with the full combination from the matching variant
                        selectedOptions.value = matchingVariant.value.attributes!!.toMutableMap() as Map<String, Long>
                        rememberSelectedOption.value = option
                        selectedIndexMap[attribute.id.toString()] = index
                    }
                },
                selectedBoxColor = Color.White,
                checkIconColor = ColorAccent,
                selectedBorderColor = ColorAccent,
                unSelectedBorderColor = borderColor
            )
        }
    }
}
