/*
 * Wraps the click handling for one variation option as a no-argument function. It stores the nine
 * values when constructed and hands them to productVariationsSectionItemClick on every call.
 */
package presentation.ui.productdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import data.remote.dto.pdp.Attribute
import data.remote.dto.pdp.Option
import data.remote.dto.pdp.ProductVariant

class ProductVariationsSectionLambda1(
    private val isSelected: Boolean,
    private val optionsByAttribute: Map<Long, List<Option>>,
    private val rememberSelectedOption: MutableState<Option?>,
    private val attribute: Attribute,
    private val attributeId: Long?,
    private val option: Option,
    private val selectionMap: SnapshotStateMap<Long, Option?>,
    private val index: Int,
    private val selectedState: MutableState<ProductVariant?>
) : Function0<Any?> {
    /**
     * Returns whatever productVariationsSectionItemClick returns, typed as Any?.
     */
    override fun invoke(): Any? = productVariationsSectionItemClick(
        isSelected,
        optionsByAttribute,
        rememberSelectedOption,
        attribute,
        attributeId,
        option,
        selectionMap,
        index,
        selectedState
    )
}
