/*
 * Handles a click on a variant option. It copies the current selection and sets this attribute to
 * the option, then looks for a matching variant. If one matches, it replaces the whole selection
 * with that variant's attributes and records the option and its index. If nothing matches, no
 * state changes.
 */
package presentation.ui.productdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import data.remote.dto.pdp.Attribute
import data.remote.dto.pdp.Option
import data.remote.dto.pdp.VariantAttributesMap

class SelectVariantAction(
    private val combinationExists: Boolean,
    private val variantMap: Map<String, VariantAttributesMap>?,
    private val selectedOptionsState: MutableState<Map<String, Long>>,
    private val attribute: Attribute,
    private val optionId: Long?,
    private val option: Option?,
    private val selectedIndexMap: SnapshotStateMap<String, Int>,
    private val index: Int,
    private val rememberSelectedOptionState: MutableState<Option?>
) : () -> Unit {
    override fun invoke() {
        val newSelectedOptions = selectedOptionsState.value.toMutableMap()
        // A null option id is stored as 0.
        newSelectedOptions[attribute.id.toString()] = optionId ?: 0
        // With combinationExists, the whole selection must equal a variant's attributes. Otherwise
        // the first variant whose map has this attribute set to this option wins, whatever its
        // other attributes.
        val variant = if (combinationExists) {
            variantMap?.entries?.find { (_, variant) ->
                variant.attributes == newSelectedOptions
            }
        } else {
            variantMap?.entries?.find {
                it.value.attributes?.get(attribute.id.toString()) == (optionId ?: 0L)
            }
        }
        // Taking the variant's full attribute map can also change other attributes, so the
        // selection stays a real combination.
        variant?.let { matchingVariant ->
            selectedOptionsState.value = matchingVariant.value.attributes?.toMutableMap()!! as Map<String, Long>
            rememberSelectedOptionState.value = option
            selectedIndexMap[attribute.id.toString()] = index
        }
    }
}
