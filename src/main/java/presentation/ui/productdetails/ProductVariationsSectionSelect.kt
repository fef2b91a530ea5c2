/*
 * Sets the remembered option only when isSelected is true; otherwise the state stays as it was.
 */
package presentation.ui.productdetails

import androidx.compose.runtime.MutableState
import data.remote.dto.pdp.Option

suspend fun productVariationsSectionSelect(
    isSelected: Boolean,
    option: Option,
    rememberSelectedOption: MutableState<Option?>
) {
    if (isSelected) {
        rememberSelectedOption.value = option
    }
}
