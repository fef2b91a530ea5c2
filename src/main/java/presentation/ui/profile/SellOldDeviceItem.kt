/*
 * Draws a centred, tappable row with a 32dp sell-old-device icon and a localized label in the
 * primary colour. Tapping it navigates to the buy-back categories route built with false. The
 * layout is fixed except for the label text, which comes from the string table, and the scope
 * argument is not used.
 */
package presentation.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import presentation.components.CommonText
import presentation.components.LoadDrawableImagePainter
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.primaryColor
import utils.langauge.StringKey
import utils.langauge.Strings

private class SellOldDeviceItem(
    private val navController: NavController
) {

    @Composable
    fun invoke(scope: LazyItemScope) {
        // Modifier order decides what each step covers. The first 16dp padding is an outer margin,
        // so taps there do nothing. Background, click area and border all share the same rounded
        // box. The final padding sits inside the border. So with 16dp outside and 16dp inside, the
        // content starts 32dp from each side edge, and vertically it is 16dp plus 12dp, which is
        // 28dp.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(16.dp))
                .clickable {
                    // The route is created with false, and that is the only argument this row ever
                    // passes.
                    navController.navigate(ScreenNav.BuyBackCategoriesScreen.createRoute(false))
                }
                .border(1.dp, primaryColor, RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LoadDrawableImagePainter(
                imageRes = DrawableResource.SELL_OLD_DEVICE.path,
                modifier = Modifier.size(32.dp),
            )
            // This puts a 12dp gap between the 32dp icon and the label, and the row's centred
            // arrangement centres the whole group.
            Spacer(modifier = Modifier.width(12.dp))
            CommonText(
                text = Strings.get(StringKey.SELL_YOUR_OLD_DEVICES),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = primaryColor
            )
        }
    }
}
