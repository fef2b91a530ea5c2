/*
 * Draws a cashback banner inside an animated-visibility scope: a logo, two lines of styled text, a
 * divider and, if `showSwitch` is set, a toggle row. The constructor only holds the settings. The
 * composable `invoke` extension does all the drawing and must be called with an
 * `AnimatedVisibilityScope` as receiver. Two `MutableState` holders are shared with the caller.
 * `isExpanded` decides whether anything is shown at all. `cashbackEnabled` drives the switch and
 * is written back when the user toggles it. `isCheckout` picks which message pair is used and
 * where the amount appears.
 */
package presentation.ui.cart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import data.remote.dto.cart.CashbackDetails

import presentation.components.CommonText
import presentation.components.GetCustomFontFamily
import presentation.components.HorizontalSpacer
import presentation.components.RememberCachedImagePainter

import utils.langauge.StringKey
import utils.langauge.Strings

// ── SHINYCARD CONTENT ────────────────────────────────────────────────────────

internal class ShinyCardCashbackContent(
    private val showSwitch: Boolean,
    private val bgColorTo: Color,
    private val isExpanded: MutableState<Boolean>,
    private val details: CashbackDetails,
    private val isCheckout: Boolean,
    private val symbolFont: FontFamily,
    private val currencyIcon: String?,
    private val localCurrency: String,
    private val cashbackEnabled: MutableState<Boolean>,
    private val onCashbackToggle: (Boolean) -> Unit
) {
    /**
     * Because this is an operator extension, code inside an `AnimatedVisibility` block can call it
     * as `content()`. The scope is only the receiver here, and the body never uses it.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() = Column {
        // Reading `isExpanded.value` during composition makes this recompose whenever the flag
        // changes. When it is false, the outer Column is emitted empty.
        if (isExpanded.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo takes a fixed 50dp square, followed by a 10dp gap before the text.
                RememberCachedImagePainter(details.cashbackLogo, modifier = Modifier.size(50.dp))
                HorizontalSpacer(10.dp)

                // `weight(1f)` gives the text column whatever width is left after the logo and
                // spacer, so long messages wrap instead of pushing the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CommonText(
                            null,
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = parseHexColor(details.labelTextColor),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = GetCustomFontFamily(FontWeight.Normal)
                                    )
                                ) {
                                    // In cart mode the first line is `cartMessageBefore` followed
                                    // by the amount, for example "`<before>` $ 120.0". In checkout
                                    // mode the first line holds only `checkoutMessageBefore`.
                                    val headerMessage = if (isCheckout) details.checkoutMessageBefore else details.cartMessageBefore
                                    append(headerMessage)
                                }

                                // The amount goes on the first line only in cart mode. In checkout
                                // mode the same symbol and amount spans are built at the start of
                                // the second line instead.
                                if (!isCheckout) {
                                    append(" ")
                                    withStyle(
                                        SpanStyle(
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = symbolFont
                                        )
                                    ) {
                                        // A non-null `currencyIcon` wins over `localCurrency`.
                                        // Whichever is used is drawn in `symbolFont`, not in the
                                        // body font.
                                        append(currencyIcon ?: localCurrency)
                                    }
                                    // This is a non-breaking space, so the currency symbol and the
                                    // amount are never split across a line wrap.
                                    append("\u00A0")
                                    withStyle(
                                        SpanStyle(
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = GetCustomFontFamily(FontWeight.Bold)
                                        )
                                    ) {
                                        // The amount is appended as given. When it is null, the
                                        // literal text "0.0" is shown, and no formatting or
                                        // rounding happens here.
                                        append(details.amount ?: "0.0")
                                    }
                                }
                            }
                        )
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CommonText(
                            null,
                            buildAnnotatedString {
                                // In checkout mode the second line starts with the bold symbol and
                                // amount, for example "$ 120.0 `<checkoutMessageAfter>`".
                                if (isCheckout) {
                                    withStyle(
                                        SpanStyle(
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = symbolFont
                                        )
                                    ) {
                                        append(currencyIcon ?: localCurrency)
                                    }
                                    append("\u00A0")
                                    withStyle(
                                        SpanStyle(
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = GetCustomFontFamily(FontWeight.Bold)
                                        )
                                    ) {
                                        append(details.amount ?: "0.0")
                                    }
                                    // A plain space comes after the amount. Unlike the
                                    // non-breaking space, the text may wrap here, just before the
                                    // trailing message.
                                    append(" ")
                                }
                                withStyle(
                                    SpanStyle(
                                        color = parseHexColor(details.labelTextColor),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = GetCustomFontFamily(FontWeight.Normal)
                                    )
                                ) {
                                    // The trailing message uses the same colour and weight as the
                                    // header, so only the currency and amount spans stand out in
                                    // bold.
                                    val footerMessage = if (isCheckout) details.checkoutMessageAfter else details.cartMessageAfter
                                    append(footerMessage)
                                }
                            }
                        )
                    }
                }
            }
            // The divider is drawn whenever the banner is expanded, even when the switch row below
            // is hidden.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 0.dp),
                thickness = 0.5.dp,
                color = Color.LightGray.copy(alpha = 0.3f)
            )
            // `showSwitch` hides only the toggle row. The logo, messages and divider above it are
            // unaffected.
            if (showSwitch) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = 0.dp
                        )
                        .background(bgColorTo),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(
                        text = Strings.get(StringKey.GET_CASHBACK),
                        modifier = Modifier.padding(start = 12.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                    // The switch is controlled: it always shows whatever `cashbackEnabled` holds.
                    // If the state is never updated, tapping it will not change its look.
                    val isEnabled = cashbackEnabled.value
                    val toggleColors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = Color(0xFF66BB6A),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Color.LightGray.copy(alpha = 0.6f)
                    )
                    // Keying `remember` on the state holder and the callback keeps the same lambda
                    // across recompositions, and rebuilds it if either is replaced. The local
                    // state is set before `onCashbackToggle` runs, so the switch flips on the next
                    // frame whatever the callback does.
                    val onCheckedChange = remember(cashbackEnabled, onCashbackToggle) {
                        { enabled: Boolean ->
                            cashbackEnabled.value = enabled
                            onCashbackToggle(enabled)
                        }
                    }
                    // `scale(0.85f)` only changes how the switch is drawn, so layout still
                    // reserves its full size. Because scale comes before padding in the chain, the
                    // 12dp end inset is scaled along with the switch.
                    Switch(
                        checked = isEnabled,
                        onCheckedChange = onCheckedChange,
                        modifier = Modifier
                            .scale(0.85f)
                            .padding(end = 12.dp),
                        colors = toggleColors
                    )
                }
            }
        }
    }
}
