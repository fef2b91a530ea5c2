/*
 * Shows one medium-weight 13sp label whose text and colour both follow the view model's toYourSelf
 * flag.
 */
package presentation.ui.productdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import presentation.components.CommonText
import presentation.ui.theme.primaryTextColor
import utils.langauge.StringKey
import utils.langauge.Strings

class ECardFieldsLayRowContent(
    private val pdpViewModel: ProductDetailsViewModel
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // When toYourSelf is true the label reads GIFT_IT_TO_SOMEONE_SPECIAL in primaryTextColor.
        // When it is false it reads KEEP_IT_FOR_YOURSELF in white. The flag is read twice, so the
        // text and the colour always come from the same value.
        CommonText(
            text = Strings.get(if (pdpViewModel.toYourSelf.value) StringKey.GIFT_IT_TO_SOMEONE_SPECIAL else StringKey.KEEP_IT_FOR_YOURSELF),
            fontSizeInSp = 13.sp,
            color = if (pdpViewModel.toYourSelf.value) primaryTextColor else Color.White,
            fontWeight = FontWeight.Medium
        )
    }
}
