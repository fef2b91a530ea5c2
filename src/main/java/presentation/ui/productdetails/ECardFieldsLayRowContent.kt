package presentation.ui.productdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import presentation.components.CommonText
import presentation.ui.theme.primaryTextColor
import utils.langauge.StringKey
import utils.langauge.Strings

class ECardFieldsLayRowContent(
    private val pdpViewModel: ProductDetailsViewModel
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The label offers the other choice: while toYourSelf is true it shows the gift text in
     * primary color, otherwise the keep-it text in white.
     */
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        CommonText(
            text = Strings.get(if (pdpViewModel.toYourSelf.value) StringKey.GIFT_IT_TO_SOMEONE_SPECIAL else StringKey.KEEP_IT_FOR_YOURSELF),
            fontSizeInSp = 13.sp,
            color = if (pdpViewModel.toYourSelf.value) primaryTextColor else Color.White,
            fontWeight = FontWeight.Medium
        )
    }
}
