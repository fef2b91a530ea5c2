/*
 * Holds the full argument set of one composable call so it can be replayed. Invoking it passes the
 * stored text, click handler, modifier, colors, sizes, flags, and the changed and defaults
 * integers, plus the given composer and flags, to recomposeChooseYourLocationComponent and returns
 * its result.
 */
package presentation.ui.language

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ChooseYourLocationSyntheticLambda12(private val text: String, private val onClick: () -> Unit, private val modifier: Modifier, private val firstColor: Long, private val secondColor: Long, private val firstSize: Float, private val thirdColor: Long, private val firstFlag: Boolean, private val secondFlag: Boolean, private val secondSize: Float, private val thirdFlag: Boolean, private val secondText: String, private val changed: Int, private val changed1: Int, private val defaults: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, flags: Int): Any? {
        return recomposeChooseYourLocationComponent(this.text, this.onClick, this.modifier, this.firstColor, this.secondColor, this.firstSize, this.thirdColor, this.firstFlag, this.secondFlag, this.secondSize, this.thirdFlag, this.secondText, this.changed, this.changed1, this.defaults, composer, flags)
    }
}
