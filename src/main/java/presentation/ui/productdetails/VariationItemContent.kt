/*
 * Draws one selectable tag for an option of a variant attribute in a lazy row. Each composition
 * puts this option in place of the attribute's current choice and checks whether any variant
 * matches that whole selection. Tags with no match are grayed and struck through. The selection
 * lives in selectedOptions, keyed by attribute id as a string. The other state holders are shared
 * with the caller and passed on to the helper objects built here.
 */
package presentation.ui.productdetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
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
import presentation.ui.theme.borderColor
import presentation.ui.theme.colorAccent
import presentation.ui.theme.primaryTextColor

class VariationItemContent(
    private val items: List<Option?>,
    private val attribute: Attribute,
    private val variantMap: Map<String, VariantAttributesMap>?,
    private val listState: LazyListState,
    private val rememberSelectedOption: MutableState<Option?>,
    private val selectedOptions: MutableState<Map<String, Long>>,
    private val selectedTagCenterMap: SnapshotStateMap<String, Float>,
    private val parentXOffset: MutableState<Float>,
    private val selectedIndexMap: SnapshotStateMap<String, Int>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val option = items[index]
        val optionId = option?.id
        // A null optionId with no entry for this attribute compares null to null, so the tag
        // counts as selected.
        val isSelected = selectedOptions.value[attribute.id.toString()] == optionId
        val proposedOptions = selectedOptions.value.toMutableMap()
        // Example: with selection {"5": 10, "6": 20}, attribute 5 and option 11, the proposal is
        // {"5": 11, "6": 20}, and a null option proposes 0.
        proposedOptions[attribute.id.toString()] = optionId ?: 0L

        // true when some variant has every attribute of the proposed selection
        val matchingVariant = variantMap?.entries?.any { entry ->
            proposedOptions.all { (attrId, optId) ->
                entry.value.attributes?.get(attrId) == optId
            }
        } ?: false

        // This runs during composition, so the holder takes this option whenever its tag composes
        // as selected.
        if (isSelected) {
            rememberSelectedOption.value = option
        }
        // Runs on the first composition and again only when the selection flag flips.
        LaunchedEffect(isSelected) {
            scrollToSelectedItem(isSelected, listState, index)
        }

        val backgroundColor = Color.White
        // Selection outranks availability here, so a selected tag with no match keeps
        // primaryTextColor, which the checkbox stroke also uses.
        val tagBorderColor = when {
            isSelected -> primaryTextColor
            !matchingVariant -> Color.Gray
            else -> borderColor
        }

        // Unmatched tags get no border. The gray line is drawn after the content, from bottom-left
        // to top-right, so it crosses the label.
        val tagBackground = if (!matchingVariant) {
            Modifier.drawWithContent {
                drawContent()
                drawLine(
                    color = Color.Gray,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx()
                )
            }
        } else {
            Modifier.border(BorderStroke(1.dp, tagBorderColor), RoundedCornerShape(8.dp))
        }

        // Rebuilt only when isSelected or attribute changes, then used as the row's
        // onGloballyPositioned callback.
        val isEligibleRemember = remember(isSelected, attribute) {
            TagCenterRecorder(isSelected, selectedTagCenterMap, attribute, parentXOffset)
        }

        // Clip comes before the strike or border so both follow the rounded shape. The outer
        // padding leaves a gap between tags, and the last padding sits inside the clickable area.
        Row(
            modifier = Modifier
                .onGloballyPositioned(isEligibleRemember)
                .wrapContentSize()
                .padding(end = 10.dp)
                .clip(RoundedCornerShape(8.dp))
                .then(tagBackground)
                .noRippleClickable(
                    onClick = remember(attribute, optionId, matchingVariant, variantMap, rememberSelectedOption, option, index) {
                        // selectedOptions and selectedIndexMap are not keys, so a cached action
                        // keeps the holders it was built with.
                        SelectVariantAction(matchingVariant, variantMap, selectedOptions, attribute, optionId, option, selectedIndexMap, index, rememberSelectedOption)
                    }
                )
                .background(backgroundColor)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text checks availability before selection, so a selected tag with no match has
            // gray text.
            CommonText(
                text = option?.label,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                color = if (matchingVariant.not()) Color.Gray else if (isSelected) primaryTextColor else borderColor
            )
            HorizontalSpacer(8.dp)

            CustomCircularCheckbox(
                isChecked = isSelected,
                onCheckedChange = remember(attribute, optionId, matchingVariant, variantMap, rememberSelectedOption, option, index) {
                    // Built from the same arguments and keys as the row's click action.
                    SelectVariantToggleAction(matchingVariant, variantMap, selectedOptions, attribute, optionId, option, selectedIndexMap, index, rememberSelectedOption)
                },
                checkedColor = colorAccent,
                uncheckedColor = colorAccent,
                checkCircleColor = backgroundColor,
                strokeColor = tagBorderColor
            )
        }
    }
}
