/*
 * Stores an option in the shared selection state only when it is selected, and leaves the state
 * unchanged otherwise.
 */
package presentation.ui.productdetails.b2b

import androidx.compose.runtime.MutableState
import data.remote.dto.pdp.Option

private fun selectOptionIfSelected(
    isSelected: Boolean,
    option: Option,
    selectedOptionState: MutableState<Option?>
) {
    if (isSelected) {
        selectedOptionState.value = option
    }
}
