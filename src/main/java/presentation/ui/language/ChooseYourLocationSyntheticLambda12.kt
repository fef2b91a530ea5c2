package presentation.ui.language

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.Modifier

/**
 * Holds every argument of one call so the same call can be made again later.
 */
class ChooseYourLocationSyntheticLambda12(private val text: String, private val onClick: () -> Unit, private val modifier: Modifier, private val firstColor: Color, private val secondColor: Color, private val firstSize: Dp, private val thirdColor: TextUnit, private val firstFlag: Boolean, private val secondFlag: Boolean, private val secondSize: Dp, private val thirdFlag: Boolean, private val secondText: String, private val changed: Int, private val changed1: Int, private val defaults: Int) {
    @Composable
    operator fun invoke() {
        CommonButtonLocation(this.text, this.onClick, this.modifier, this.firstColor, this.secondColor, this.firstSize, this.thirdColor, this.firstFlag, this.secondFlag, this.secondSize, this.thirdFlag, this.secondText)
    }
}
