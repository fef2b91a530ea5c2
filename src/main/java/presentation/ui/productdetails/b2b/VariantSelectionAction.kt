/*
 * Applies a chosen option for one attribute to the variant selection: it builds a candidate
 * selection, finds a variant in the map that fits, and only on a match replaces the selected
 * options and remembers the option.
 */
package presentation.ui.productdetails.b2b

import androidx.compose.runtime.MutableState
import data.remote.dto.pdp.Attribute
import data.remote.dto.pdp.Option
import data.remote.dto.pdp.VariantAttributesMap

private class VariantSelectionAction(
    private val combinationExists: Boolean,
    private val variantMap: Map<Long, VariantAttributesMap>?,
    private val selectedOptionsState: MutableState<Map<String, Long>>,
    private val attribute: Attribute,
    private val optionId: Long?,
    private val option: Option,
    private val rememberSelectedOptionState: MutableState<Option?>
) : () -> Unit {
    override fun invoke() {
        val selectedVariation: MutableMap<String, Long> = selectedOptionsState.value.toMutableMap()
        // Keys are attribute ids as strings, and a null option id is stored as 0.
        selectedVariation[attribute.id.toString()] = optionId ?: 0L
        var matchingVariation: Map.Entry<Long, VariantAttributesMap>? = null
        // An existing combination must equal the merged selection exactly; otherwise the first
        // variant with this option for the attribute wins, bringing its other attributes along.
        if (combinationExists) {
            matchingVariation = variantMap?.entries?.find { variant ->
                variant.value.attributes == selectedVariation
            }
        } else {
            matchingVariation = variantMap?.entries?.find { variant ->
                variant.value.attributes?.get(attribute.id.toString()) == optionId
            }
        }

        // With no match or a null map, neither state changes.
        if (matchingVariation != null) {
            selectedOptionsState.value = matchingVariation.value.attributes?.toMutableMap()!! as Map<String, Long>
            rememberSelectedOptionState.value = option
        }
    }

}
