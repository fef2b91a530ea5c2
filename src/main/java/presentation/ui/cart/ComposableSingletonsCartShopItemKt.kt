/*
 * Supplies three fixed bodies for rows on a cart shop item, each an extension lambda on RowScope,
 * so it can only be passed where a Row's content is expected. Two show a shipping icon beside a
 * hardcoded label: the delivery time tinted with colorAccent and the shipping fee with a fixed
 * ARGB tint. The third shows a localized, underlined receiver-info text followed by the IC_FAQ
 * drawable. As vals of an object, each lambda is built once and reused.
 */
package presentation.ui.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import presentation.components.CommonText
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.colorAccent
import presentation.ui.theme.secondaryColor

import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Unlike the close-icon lambdas, these use the material3 Icon, and the gap between icon and text
 * comes from HorizontalSpacer rather than padding.
 */
internal object ComposableSingletonsCartShopItemKt {
    /**
     * Composable singleton lambdas
     */
    internal val deliveryTimeRow: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.LocalShipping,
            contentDescription = "Delivery",
            tint = colorAccent
        )
        HorizontalSpacer(4.dp)
        CommonText(text = "Delivery in 3-4 days")
    }

    /**
     * The text comes from Strings.get with RECEIVER_INFO, so it follows the active language. The
     * drawable is tinted with the same secondaryColor as the text, so the two read as one link.
     */
    internal val receiverInfoLink: @Composable RowScope.() -> Unit = {
        CommonText(
            text = Strings.get(StringKey.RECEIVER_INFO),
            textSize = 12.sp,
            style = TextStyle(textDecoration = TextDecoration.Underline),
            fontWeight = FontWeight.Light,
            color = secondaryColor
        )
        HorizontalSpacer(5.dp)
        LoadDrawableImagePainter(
            DrawableResource.IC_FAQ.path,
            Modifier.size(15.dp),
            ColorFilter.tint(secondaryColor)
        )
    }

    /**
     * Composable singleton lambdas
     */
    internal val shippingFeeRow: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.LocalShipping,
            contentDescription = "Shipping Fee",
            tint = Color(0xFFFF5722)
        )
        HorizontalSpacer(4.dp)
        CommonText(text = "Shipping fee: AED 30.00")
    }
}
