/*
 * Handles a change to one attribute option by merging it into the current selection, finding a
 * fitting variant in the map, and on a match taking that variant's full attributes as the
 * selection and remembering the option.
 */
package presentation.ui.productdetails.b2b

import androidx.compose.runtime.MutableState
import data.remote.dto.pdp.Attribute
import data.remote.dto.pdp.Option
import data.remote.dto.pdp.VariantAttributesMap

private class VariantSelectionOnChange(
    private val combinationExists: Boolean,
    private val variantMap: Map<Long, VariantAttributesMap>?,
    private val selectedOptionsState: MutableState<Map<String, Long>>,
    private val attribute: Attribute,
    private val optionId: Long?,
    private val option: Option,
    private val rememberSelectedOptionState: MutableState<Option?>
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        val currentSelection = selectedOptionsState.value.toMutableMap()
        currentSelection[attribute.id.toString()] = optionId ?: 0L

        // True needs an exact match of every attribute; false takes the first variant that has
        // this option for the attribute.
        val fullSelectionOption = when (combinationExists) {
            true -> variantMap?.entries?.find {
                it.value.attributes == currentSelection
            }
            false -> variantMap?.entries?.find {
                it.value.attributes?.get(attribute.id.toString()) == optionId
            }
        }

        // Both states update together, and only when a variant was found.
        fullSelectionOption?.let {

            selectedOptionsState.value = fullSelectionOption.value.attributes?.toMutableMap()!! as Map<String, Long>
            rememberSelectedOptionState.value = option
        }

    }

}
