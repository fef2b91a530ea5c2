/*
 * Draws one wishlist product as a tappable white card. WishlistItemCard stacks WishlistItemContent
 * (image, title, condition or brand, price and an optional discount line) above
 * WishlistItemActions (a move-to-cart button and a delete icon). The Product passed in flows down
 * unchanged to every child and to each callback. Nothing here holds state or changes the item: the
 * card only reports taps on the card, the cart button or the delete icon through the three
 * lambdas, and the caller decides what they do.
 */
package presentation.ui.wishList

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import data.remote.dto.wishlist.Product

import presentation.components.CenteredRow
import presentation.components.CommonText
import presentation.components.GetCustomFontFamily
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.PriceWithCurrencyIcon
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.borderColor
import presentation.ui.theme.colorAccent
import presentation.ui.theme.primaryColor
import presentation.ui.theme.secondaryColor

import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun WishlistItemCard(
    item: Product,
    onMoveToCartClick: (Product) -> Unit,
    onRemoveFromWishlistClick: (Product) -> Unit,
    onItemClicked: (Product) -> Unit
) {
    // Modifier order matters here. The padding comes before the background, so the 15/5 dp margin
    // stays outside the white rounded area. The clickable comes after both, so the whole white
    // area is the tap target for onItemClicked.
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 5.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .clickable { onItemClicked.invoke(item) }

    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The top padding of 30 dp is larger than the 10 dp on the other sides, which leaves
            // blank space above the content.
            Column(
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 30.dp,
                    end = 10.dp,
                    bottom = 10.dp,
                )
            ) {
                WishlistItemContent(item)
                VerticalSpacer(10.dp)
                // The card passes the callbacks through untouched, so the action row calls the
                // caller's lambdas directly with the same item.
                WishlistItemActions(item, onMoveToCartClick, onRemoveFromWishlistClick)
            }
        }
    }
}


@Composable
fun WishlistItemContent(item: Product) {
    // A null discount becomes 0.0, so a missing value hides the discount row at the check below in
    // the same way an explicit zero does.
    val discountedPercentage = item.discountedPercentage ?: 0.0

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is a fixed 80 dp square. The clip comes before the background so the white
        // fill follows the rounded corners. ContentScale.Fit keeps the whole image visible instead
        // of cropping it.
        RememberCachedImagePainter(
            item.getImageUrl(),
            modifier = Modifier
                .size(80.dp).clip(RoundedCornerShape(8.dp))
                .background(Color.White),
            imageScale = ContentScale.Fit
        )
        HorizontalSpacer(12.dp)
        // weight(1f) gives the text column all the width left after the 80 dp image and the 12 dp
        // spacer, so long titles wrap instead of pushing the image aside.
        Column(modifier = Modifier.weight(1f)) {
            ProductTitleAndCondition(item.name, item)
            VerticalSpacer(5.dp)
            ProductPriceDetails(
                item.price.toString(),
                item.marketPriceFormatted
            )
            // Only a strictly positive discount shows this row. For example, 0.0 or a null value
            // (turned into 0.0 above) skips it, while 15.0 shows the struck-through market price
            // next to the discount message.
            if (discountedPercentage > 0.0) {
                VerticalSpacer(5.dp)
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(
                        item.marketPrice.toString(),
                        fontSize = 10.sp,
                        style = TextStyle(textDecoration = TextDecoration.LineThrough),
                        fontWeight = FontWeight.Light,
                        color = secondaryColor,
                        textAlign = TextAlign.Start
                    )
                    HorizontalSpacer(3.dp)
                    CommonText(
                        item.discountMessage,
                        fontSize = 10.sp,
                        color = colorAccent,
                        textAlign = TextAlign.Start,
                        fontFamily = GetCustomFontFamily(FontWeight.Medium)
                    )
                }
            }
            VerticalSpacer(5.dp)
        }
    }
}

@Composable
fun ProductTitleAndCondition(
    name: String?,
    item: Product
) {
    CommonText(
        name,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 3
    )
    VerticalSpacer(5.dp)
    // A non-blank condition is shown as the localized label, " : " and the value. Null, empty or
    // whitespace-only values fall back to the brand. A null brand shows an empty string, so the
    // second line is still laid out.
    val conditionName = item.conditionName
    if (!conditionName.isNullOrBlank()) {

        CommonText(
            Strings.get(StringKey.CONDITION) + " : " + item.conditionName,
            fontSize = 12.sp,
            color = secondaryColor,
            fontFamily = GetCustomFontFamily(FontWeight.Light)
        )
    } else {
        CommonText(
            item.brandName ?: "",
            fontSize = 12.sp,
            color = secondaryColor,
            fontFamily = GetCustomFontFamily(FontWeight.Light)
        )
    }
}

@Composable
fun ProductPriceDetails(currentPrice: String?, marketPriceFormatted: String?) {
    CenteredRow {
        // With a null price the CenteredRow is still composed but stays empty.
        if (currentPrice != null) {
            PriceWithCurrencyIcon(currentPrice)
        }
    }
}

/**
 * Draws a tinted rounded pill with a down arrow. The text appears only when wasPrice is non-null;
 * for example, discount "20" and wasPrice "50" give "20% drop, was 50". The arrow is drawn even
 * when wasPrice is null.
 */
@Composable
fun ProductDiscountDrop(discount: String, wasPrice: String?) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(colorAccent.copy(alpha = 0.15f))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        CommonText("\u2193", fontSize = 10.sp, fontWeight = FontWeight.Bold, color = colorAccent)
        HorizontalSpacer(4.dp)
        wasPrice?.let {
            CommonText("$discount% drop, was $it", fontWeight = FontWeight.Medium, color = colorAccent)
        }
    }

}

@Composable
fun WishlistItemActions(
    item: Product,
    onMoveToCartClick: (Product) -> Unit,
    onRemoveFromWishlistClick: (Product) -> Unit
) {
    // The cart button is the only weighted child, so weight(2f) makes it fill whatever width is
    // left after the 12 dp spacer and the 30 dp delete icon. The weight value itself does not
    // change the result.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 5.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MoveToCartButton(item, onMoveToCartClick, modifier = Modifier.weight(2f))
        HorizontalSpacer(12.dp)
        val imagePath = DrawableResource.IC_DELETE.path
        // The border and the clickable come before the padding. The outline and the tap area
        // therefore cover the full 30 dp box, while the drawn icon is inset by the padding and
        // tinted with primaryColor.
        LoadDrawableImagePainter(
            imagePath,
            modifier = Modifier.size(30.dp).border(
                0.5.dp, borderColor, RoundedCornerShape(5.dp)
            ).clickable {
                onRemoveFromWishlistClick(item)
            }.padding(horizontal = 5.dp, vertical = 4.dp),
            colorFilter = ColorFilter.tint(primaryColor)
        )
    }

}

@Composable
fun MoveToCartButton(
    item: Product,
    onMoveToCartClick: (Product) -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before the clickable so the press ripple stays inside the rounded corners.
    // The vertical padding comes after the clickable, so the padded area is tappable too.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, colorAccent, RoundedCornerShape(8.dp))
            .clickable { onMoveToCartClick(item) }
            .padding(vertical = 6.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Arrangement.Start alone would push the icon and label to the left. The full-width Box
        // centers the pair inside the button instead.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.ShoppingCart,
                    contentDescription = "Move to Cart",
                    modifier = Modifier.size(20.dp),
                    tint = colorAccent
                )
                HorizontalSpacer(8.dp)
                CommonText(
                    Strings.get(StringKey.MOVE_TO_CART),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorAccent
                )
            }
        }
    }
}

/**
 * A standalone delete control that uses the Material Delete icon instead of the drawable resource.
 * Its border and click area wrap the 40 dp-high icon, and the 10 dp padding insets the glyph. A
 * tap sends the same item to onRemoveFromWishlistClick.
 */
@Composable
fun RemoveFromWishlistButton(item: Product, onRemoveFromWishlistClick: (Product) -> Unit) {
    Icon(
        Icons.Default.Delete,
        contentDescription = "Delete",
        modifier = Modifier.height(40.dp)
            .border(0.5.dp, borderColor, RoundedCornerShape(5.dp)).clickable {
                onRemoveFromWishlistClick(item)
            }
            .padding(10.dp)
    )
}
