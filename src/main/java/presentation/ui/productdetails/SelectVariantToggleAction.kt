/*
 * Works like the click action but as a toggle callback. It writes this attribute's option into a
 * copy of the selection, finds a matching variant, and on a match swaps in that variant's
 * attribute map. It then stores the chosen option and its index under the attribute id. When no
 * variant matches, the state is left alone.
 */
package presentation.ui.productdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import data.remote.dto.pdp.Attribute
import data.remote.dto.pdp.Option
import data.remote.dto.pdp.VariantAttributesMap

class SelectVariantToggleAction(
    private val combinationExists: Boolean,
    private val variantMap: Map<String, VariantAttributesMap>?,
    private val selectedOptionsState: MutableState<Map<String, Long>>,
    private val attribute: Attribute,
    private val optionId: Long?,
    private val option: Option?,
    private val selectedIndexMap: SnapshotStateMap<String, Int>,
    private val index: Int,
    private val rememberSelectedOptionState: MutableState<Option?>
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        val newSelectedOptions = selectedOptionsState.value.toMutableMap()
        // A null option id counts as 0 here and in the fallback lookup.
        newSelectedOptions[attribute.id.toString()] = optionId ?: 0
        val variant =
            if (combinationExists) {
                variantMap?.entries?.find { (_, variant) ->
                    variant.attributes == newSelectedOptions
                }
            } else {
                variantMap?.entries?.find {
                    it.value.attributes?.get(attribute.id.toString()) == (optionId ?: 0L)
                }
            }
        // The selection becomes the matched variant's own attributes, not the edited copy.
        variant?.let { matchingVariant ->
            selectedOptionsState.value = matchingVariant.value.attributes?.toMutableMap()!! as Map<String, Long>
            rememberSelectedOptionState.value = option
            selectedIndexMap[attribute.id.toString()] = index
        }
    }
}
