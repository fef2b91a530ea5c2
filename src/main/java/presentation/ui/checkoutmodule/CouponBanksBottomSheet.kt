/*
 * Shows bank discount offers in a modal bottom sheet and draws each offer as a tappable card.
 * CouponBankBottomSheet holds the selected bank in remembered state and passes that state object,
 * the list and the callback to CouponBankBottomSheetColumn. BankOfferCard takes its colours from
 * the bank's discountType and its currency details from LocalUser, then hands the card face to
 * CouponBankCardContent. parseDiscount turns the free-text comments into the short label shown in
 * the card's coloured side panel.
 */
package presentation.ui.checkoutmodule

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import domain.model.payment.bank.BankResult

import java.util.Locale

import presentation.components.getCurrencySymbolCode
import presentation.components.getCurrencySymbolFont
import presentation.components.noRippleClickable
import presentation.ui.theme.colorAccent
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.LocalUser

import utils.FixedFontScaleApp
import utils.langauge.StringKey
import utils.langauge.Strings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import presentation.components.CommonText
import presentation.components.RememberCachedImagePainter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponBankBottomSheet(
    title: String? = Strings.get(StringKey.SELECT_BANK_DISCOUNT),
    banksList: List<BankResult>,
    onItemSelected: (BankResult) -> Unit,
    onDismiss: () -> Unit,
    result: BankResult? = null
) {
    // The state holder itself is passed down, not its value, so the column can both read and
    // change the selection. It starts as null each time the sheet enters composition, so nothing
    // is preselected.
    val selectedItem = remember { mutableStateOf<BankResult?>(null) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxHeight(),
        containerColor = lightBackgroundColor
    ) {
        // Wrap content in an overlay Box so we can put a close icon top-right
        Box(modifier = Modifier.fillMaxSize()) {
            // The top-right button and a system dismiss, such as a swipe down or a tap on the
            // scrim, both end in the same onDismiss callback.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 0.dp, end = 16.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    tint = Color.Black
                )
            }

            FixedFontScaleApp {
                // A null title is shown as empty text rather than failing.
                CouponBankBottomSheetColumn(
                    title = title ?: "",
                    banksList = banksList,
                    onItemSelected = onItemSelected,
                    selectedItem = selectedItem
                )
            }
        }
    }
}

@Composable
fun BankOfferCard(
    bank: BankResult,
    isSelected: Boolean = false,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false
) {
    // Missing colour values fall back to a light purple background and a black title when
    // discountType is null. With a type, matching ignores case: "Cashback" becomes "cashback" and
    // gives the orange pair.
    val isOdd = (bank.id ?: 0) % 2
    var clickedIndex by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    val bgColor = bank.discountType?.toDiscountBgColor() ?: Color(0xFFF3E5F5)
    val titleColor = bank.discountType?.toDiscountTitleColor() ?: Color.Black
    val borderColor = Color(0xFFF3E5F5)
    val user = LocalUser.current
    // Uppercasing with Locale.ROOT keeps the country code independent of the device locale. With
    // no user or no country, the code is "UAE", and the currency falls back to "$" on its own.
    val countryCode = user?.userCountry?.uppercase(Locale.ROOT) ?: "UAE"

    val currency = LocalUser.current?.getUserCountryDetails()?.currency ?:"$"
    val currencySymbolCode = getCurrencySymbolCode(countryCode)
    val currencyFont = getCurrencySymbolFont(countryCode)

    Box(modifier = modifier.fillMaxWidth()) {
        // Card core
        Card(
            shape = RoundedCornerShape(12.dp),
            border = if (isSelected) BorderStroke(0.8.dp, colorAccent) else null,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    // A tap on the body only selects. Once the card is selected, the body ignores
                    // taps and the red badge below becomes the only way to call onActionClick
                    // again, so the caller can treat that second call as a removal.
                    if (!isSelected) {
                        onActionClick()
                    }
                }
        ) {
            // clickedIndex lives here so it survives recomposition, and CouponBankCardContent gets
            // it together with a setter.
            CouponBankCardContent(bgColor,bank,titleColor,currencyFont,currencySymbolCode,currency,isHighlighted,isSelected,coroutineScope,clickedIndex) { clickedIndex = it }
        }

        // Remove (close) button when selected
        if (isSelected) {
            val closeIconSize = 28.dp
            val offsetPadding = 6.dp
            // The order of modifiers decides the layout. The offset is applied before the
            // background, so the whole 28dp red circle moves 6dp right and 10dp up, past the
            // card's corner. The clickable comes before the final padding, so the full circle
            // takes taps while the glyph is inset 6dp on each side and drawn at 16dp.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Remove coupon",
                tint = Color.White,
                modifier = Modifier
                    .size(closeIconSize)
                    .align(Alignment.TopEnd)
                    .offset(x = offsetPadding, y = -10.dp)
                    .background(Color(0xFFEF5350), CircleShape)
                    .noRippleClickable { onActionClick() }
                    .padding(offsetPadding)
            )
        }
    }
}

/**
 * Only the first number followed by a unit counts, and case is ignored. "Get 10 percent off" gives
 * "10 %", "flat 50 aed back" gives "50 AED", and "15%" gives "15 %". Text with no match gives the
 * two-line "Special\nOffer", while null gives "Offer".
 */
fun parseDiscount(comment: String?): String {
    if (comment == null) return "Offer"
    val regex = Regex("(\\d+)\\s*(%|percent|AED|aed)", RegexOption.IGNORE_CASE)
    val match = regex.find(comment)

    return if (match != null) {
        val (value, type) = match.destructured
        val formattedType = when {
            // Any spelling of "percent" becomes "%". The other units are uppercased, so "aed"
            // becomes "AED" and "%" stays as it is.
            type.lowercase().contains("percent") -> "%"
            else -> type.uppercase()
        }
        "$value $formattedType"
    } else {
       "Special\nOffer"
    }
}

fun String.toDiscountTitleColor(): Color {
    // Type names are compared in lowercase. Any unknown type gets the fallback green title.
    return when (this.lowercase()) {
        "cashback" -> Color(0xFFF97316)
        "discount" -> Color(0xFF797CFF)
        "instant"  -> Color(0xFF53AF4B)
        else -> Color(0xFF4CAF50)
    }
}

fun String.toDiscountBgColor(): Color {
    // An unknown type gets the same background as "discount".
    return when (this.lowercase()) {
        "cashback" -> Color(0xFEFFF7ED)
        "discount" -> Color(0xFFEFEFFE)
        "instant"  -> Color(0xFFC9FFC4)
        else -> Color(0xFFEFEFFE)
    }
}

/**
 * The card's face: the discount on the left in the offer's colours, the bank with its offer text
 * and coupon code on the right.
 */
@Composable
private fun CouponBankCardContent(
    bgColor: Color,
    bank: BankResult,
    titleColor: Color,
    currencyFont: FontFamily?,
    currencySymbolCode: String?,
    currency: String,
    isHighlighted: Boolean,
    isSelected: Boolean,
    coroutineScope: CoroutineScope,
    clickedIndex: Boolean,
    onClickedIndexChange: (Boolean) -> Unit
) {
    // IntrinsicSize.Min makes the row exactly as tall as its taller child. That lets the
    // fillMaxHeight side panel stretch to match the text column instead of filling the whole
    // card's space.
    Row(modifier = Modifier.height(IntrinsicSize.Min)) {
        Box(
            modifier = Modifier.width(80.dp).fillMaxHeight().background(bgColor).padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = parseDiscount(bank.comments),
                color = titleColor,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
        // weight(1f) gives the text column all the width left after the fixed 80dp panel.
        Column(modifier = Modifier.weight(1f).padding(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                RememberCachedImagePainter(imageUrl = bank.image ?: "", modifier = Modifier.size(24.dp))
                CommonText(
                    text = bank.bankName ?: "",
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            // Without comments, only the bank row and the coupon code appear, but the side panel
            // still shows "Offer".
            bank.comments?.let { CommonText(text = it, fontSize = 12.sp, color = Color.Gray) }
            bank.couponCode?.let {
                // The coupon code turns to the accent colour when the card is either highlighted
                // or selected.
                CommonText(
                    text = it,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = if (isHighlighted || isSelected) colorAccent else Color.Black
                )
            }
        }
    }
}
