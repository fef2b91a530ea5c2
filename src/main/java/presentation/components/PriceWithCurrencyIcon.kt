package presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.font_new_dirham_symbol
import cartlow.composeapp.generated.resources.font_new_saudi_riyal_symbol
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.PrimaryTextColor
import presentation.ui.theme.localUser

/**
 * The currency sign for a country ("UAE", "KSA"), drawn with getCurrencySymbolFont; null for a
 * country without one, where callers show the currency's name instead.
 */
fun getCurrencySymbolCode(country: String?): String? = when (country?.uppercase()) {
    "UAE" -> "د.إ"
    "KSA" -> "ر.س"
    else -> null
}

@Composable
fun getCurrencySymbolFont(country: String?): FontFamily? = when (country?.uppercase()) {
    "UAE" -> FontFamily(Font(Res.font.font_new_dirham_symbol))
    "KSA" -> FontFamily(Font(Res.font.font_new_saudi_riyal_symbol))
    else -> null
}

/** The currency sign's image for the country; null where callers show the currency as text. */
@Composable
fun getCurrencySymbolOrText(country: String?): Painter? = currencyIcon(country)?.let { painterResource(drawableResourceOf(it.path)) }

private fun currencyIcon(country: String?) = when (country?.uppercase()) {
    "UAE" -> DrawableResource.IC_DIRHUM_SYMBOL
    "KSA" -> DrawableResource.IC_SAUDI_RIYAL_SYMBOL
    else -> null
}

/**
 * A price after its currency: the dirham or riyal sign for the user's country, the currency's
 * name elsewhere. The price comes under several names; the first one given is used.
 */
@Composable
fun PriceWithCurrencyIcon(
    price: String? = null,
    iconSize: Dp? = null,
    fontSize: TextUnit? = null,
    fontWeight: FontWeight = FontWeight.Medium,
    color: Color = PrimaryTextColor,
    modifier: Modifier = Modifier,
    amount: String? = null,
    formattedPrice: String? = null,
    priceText: String? = null,
    size: Dp? = null,
    textSize: TextUnit? = null,
) {
    val user = localUser.current
    val textSizeValue = fontSize ?: textSize ?: 14.sp
    val icon = currencyIcon(user?.userCountry)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            LoadDrawableImagePainter(icon.path, Modifier.size(iconSize ?: size ?: 14.dp), ColorFilter.tint(color))
        } else {
            CommonText(text = user?.userCurrency ?: "", fontSize = textSizeValue, fontWeight = fontWeight, color = color)
        }
        HorizontalSpacer(3.dp)
        CommonText(text = price ?: amount ?: formattedPrice ?: priceText ?: "", fontSize = textSizeValue, fontWeight = fontWeight, color = color)
    }
}

@Composable
fun SmallPriceWithCurrencyIcon(price: String, modifier: Modifier = Modifier) {
    PriceWithCurrencyIcon(price = price, iconSize = 10.dp, fontSize = 12.sp, fontWeight = FontWeight.Medium, modifier = modifier)
}
