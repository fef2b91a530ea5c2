/*
 * Renders a fixed-width product card for home-page sections: an image with a wishlist heart over
 * it, the name, a price block, the seller city and a channel footer, plus an optional
 * trusted-seller banner on top. B2BProductCardUi builds the card, calls B2BItemPriceUi for the
 * price block, and calls B2bViewOfItem for the footer when the item counts as B2B. Taps on the
 * card and on the heart go out through the ProductListener. The heart's filled state is kept
 * locally so it changes at once. Where data is absent, several rows render an empty text or a
 * fixed height, so the parts below keep their vertical offsets.
 */
package presentation.ui.home

import analytics.EventLoggerHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import data.mapper.toEventItemData
import domain.model.user.User
import listeners.ProductListener
import presentation.components.CommonText
import presentation.components.GetCustomFontFamily
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.PriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.productdetails.b2b.toColor
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.colorAccent
import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor
import presentation.ui.theme.LocalUser
import unnamed.HomeSectionProduct
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The user parameter drives the guest check and the currency passed to the wishlist event. The
 * language that sets the footer heights is read separately from LocalUser.
 */
@Composable
fun B2BProductCardUi(
    item: HomeSectionProduct,
    navController: NavController,
    productListener: ProductListener,
    modifier: Modifier = Modifier.width(180.dp).padding(end = 10.dp),
    user: User?
) {
    // The filled state lives here so a tap redraws the heart at once. Since remember is keyed on
    // the item and its flag, this value is re-read from item.isWishlist when either changes.
    val isWishlistItem = remember(item, item.isWishlist) { mutableStateOf(item.isWishlist) }
    // A missing user or language falls back to "en". Below, only "en" versus any other value
    // matters, because it picks the footer heights.
    val userLanguage = LocalUser.current?.userLanguage ?: "en"
    // The whole card opens the product on tap. The heart's own clickable consumes taps on the
    // heart, so those taps do not also reach onProductClicked.
    Box(
        modifier = modifier.clip(RoundedCornerShape(12.dp)).background(Color.White)
            .clickable { productListener.onProductClicked(item) }
    ) {
        Column {
            Box {
                Column(modifier = Modifier.align(Alignment.TopEnd), horizontalAlignment = Alignment.End) {
                    VerticalSpacer(5.dp)
                    // The drawable is always the unfilled heart. The filled look comes only from
                    // the tint: the accent color when the local value is true, and gray otherwise.
                    LoadDrawableImagePainter(
                        DrawableResource.IC_UNFILLED_HEART.path,
                        Modifier.width(30.dp).height(25.dp).padding(end = 5.dp).clip(CircleShape)
                            .border(2.dp, lightBackgroundColor, CircleShape)
                            .background(lightBackgroundColor)
                            .padding(6.dp).clickable {
                                // Guests are sent to sign in instead of toggling the wishlist
                                if (user != null && user.isGuestUser == true) {
                                    navController.navigate(ScreenNav.UserAuthModule.route)
                                } else {
                                    // Reached when user is null or isGuestUser is not true. The
                                    // add event is logged only when the current value is false, so
                                    // a tap that removes the item logs nothing here.
                                    if (isWishlistItem.value == false) {
                                        EventLoggerHelper.logItemAddToWishlistEvent(item.toEventItemData(), user?.getChannelCurrency())
                                    }
                                    // The local state flips before the listener is told, and the
                                    // != true form turns both false and null into true. Example:
                                    // false becomes true (accent tint), and true becomes false
                                    // (gray).
                                    isWishlistItem.value =
                                        isWishlistItem.value != true
                                    // The listener receives the item on every toggle, in either
                                    // direction. If the caller later supplies a new item or a
                                    // changed isWishlist, the remember key resets the local state
                                    // from it.
                                    productListener.onProductWishListClicked(item)
                                }
                            },
                        ColorFilter.tint(if (isWishlistItem.value == true) colorAccent else Color.Gray)
                    )
                }
                // The image section receives the local wishlist value, so it reflects a toggle
                // made on this card before any new item arrives.
                ProductImageSection(item, isWishlistItem.value)
            }
            VerticalSpacer(10.dp)
            // With minLines and maxLines both set to 2, the name always takes a two-line block. A
            // one-line name is padded, and a longer name is cut with an ellipsis.
            CommonText(
                text = item.name,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                fontSize = 14.sp,
                style = TextStyle(lineHeight = 16.sp),
                color = primaryTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                fontFamily = GetCustomFontFamily(FontWeight.Medium)
            )
            B2BItemPriceUi(item)
            // The footer height is 15dp for English and 20dp for any other language.
            val footerHeight = if (userLanguage == "en") 15.dp else 20.dp

            // Check if sellerCity is empty
            if (item.sellerCity.isNullOrEmpty()) {
                // With no city, an empty 10sp text holds about a text line of height, so the
                // footer below sits roughly where it would if a city were shown.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    HorizontalSpacer(2.dp)
                    CommonText("", fontSize = 10.sp)
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    LoadDrawableImagePainter(
                        DrawableResource.IC_GPS.path,
                        Modifier.size(10.dp)
                    )
                    HorizontalSpacer(2.dp)
                    CommonText(
                        item.sellerCity,
                        fontSize = 10.sp,
                    )
                }
            }

            VerticalSpacer(5.dp)
            // A null isB2b is treated as B2B, so items without the flag still get the channel
            // footer.
            val isB2bChannel: Boolean = item.isB2b ?: true
            if(isB2bChannel) {
                B2bViewOfItem(
                    Modifier.padding(horizontal = 10.dp, vertical = 5.dp).height(footerHeight),
                    item
                )
            } else {
                // This placeholder matches the B2B footer's total height. That modifier pads 5dp
                // above and below, outside a footerHeight box, so both branches take footerHeight
                // + 10dp, for example 25dp in English and 30dp otherwise.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(footerHeight + 10.dp)
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CommonText(
                        text = ""
                    )
                }
            }
        }
        // The banner is added last in the outer Box, so it draws above the card content, 55dp down
        // and 20dp left of the card's top-start corner. It appears only when fromTrustedSeller is
        // true and trustedSeller is non-null.
        if (item.fromTrustedSeller == true) {
            // Like userLanguage above, a missing user or language counts as "en" here.
            val isNotEnglish = userLanguage != "en"
            item.trustedSeller?.let { seller ->
                TrustedSellerBanner(
                    seller,
                    Modifier.align(Alignment.TopStart).offset(x = (-20).dp, y = 55.dp),
                    isNotEnglish
                )
            }
        }
    }

}

/**
 * Lays out the condition line, the regular price, an optional struck-through MSRP with a discount
 * message, and a units line. Each optional part either renders or leaves an empty text or
 * fixed-height placeholder in its place.
 */
@Composable
fun B2BItemPriceUi(item: HomeSectionProduct) {
    // A null discount counts as 0.0, which takes the no-discount branch below.
    val discountedPercentage = item.discountedPercentage ?: 0.0
    val userLanguage = LocalUser.current?.userLanguage ?: "en"
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val conditions = item.conditions
        // Null or blank conditions render an empty 12sp text, so the price below keeps its
        // vertical place.
        if (conditions.isNullOrBlank()) {
            Row(verticalAlignment = Alignment.Top) {
                CommonText(
                    text = "",
                    fontFamily = GetCustomFontFamily(FontWeight.Light),
                    color = secondaryColor,
                    fontSize = 12.sp
                )
            }
        } else {
            Row(verticalAlignment = Alignment.Top) {
                CommonText(
                    text = Strings.get(StringKey.CONDITION) + ": ",
                    fontFamily = GetCustomFontFamily(FontWeight.Light),
                    color = secondaryColor,
                    fontSize = 12.sp
                )
                // The condition value is red only when conditionId equals 520475; every other id
                // uses the primary text color.
                CommonText(
                    text = item.conditions ,
                    fontFamily = GetCustomFontFamily(FontWeight.Light),
                    color = if (item.conditionId==520475) Color.Red else primaryTextColor,
                    fontSize = 12.sp
                )
            }
        }
        VerticalSpacer(5.dp)
        PriceWithCurrencyIcon(
            item.prices?.regular?.price.toString()
        )
        // This placeholder height is used when there is no discount: 40dp for English and 20dp for
        // other languages.
        val height=if(userLanguage=="en") 40.dp else 20.dp

        if(discountedPercentage<=0.0)
            Row(modifier = Modifier.fillMaxWidth().height(height)) {

            }
        else {
            VerticalSpacer(5.dp)

            // The string is built by concatenation. For example, a marketPrice whose string form
            // is 25.00 gives "$25.00 MSRP", drawn with a line through it.
            val priceString = "$" + item.marketPrice + " MSRP"
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CommonText(
                    text = priceString,
                    fontSize = 14.sp,
                    style = TextStyle(
                        textDecoration = TextDecoration.LineThrough
                    ),
                    fontWeight = FontWeight.Light,
                    color = secondaryColor,
                    textAlign = TextAlign.Start
                )
            }
            VerticalSpacer(5.dp)
            CommonText(
                text = item.discountMessage,
                fontSize = 12.sp,
                color = colorAccent,
                textAlign = TextAlign.Start,
                fontFamily = GetCustomFontFamily(FontWeight.Medium)
            )
        }

        // Elvis binds tighter than !=, so this reads (totalUnits ?: 0) != 0. The units line shows
        // only when units are set and non-zero and pricePerUnit is non-empty.
        if(item.totalUnits?:0!=0&& !item.pricePerUnit.isNullOrEmpty()){
            VerticalSpacer(5.dp)
            // Example: totalUnits 12 and pricePerUnit "1.50" build "12X ($1.50 per unit )", with
            // the count in normal weight and the bracketed part in light weight.
            val text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = primaryTextColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = GetCustomFontFamily(FontWeight.Normal)
                    )
                ) {
                    append(item.totalUnits.toString() + "X ")
                }
                withStyle(
                    SpanStyle(
                        color = primaryTextColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = GetCustomFontFamily(FontWeight.Light)
                    )
                ) {
                    append("($" + item.pricePerUnit + " per unit )")
                }
            }

            CommonText(
                null,
                text
            )
        }else{
            // Otherwise, the same spacer and an empty text take the units line's place.
            VerticalSpacer(5.dp)
            CommonText(
                ""
            )
        }
    }

}

/**
 * Draws the colored footer strip with a cart icon, followed by either the gift card's shipping
 * text or the channel label.
 */
@Composable
fun B2bViewOfItem(
    modifier: Modifier = Modifier,
    item: HomeSectionProduct
) {
    // The background comes from b2bChannelFooterBgColor through toColor, with a fixed hex color
    // used when it is null. Only the top-end corner is square.
    Row(
        modifier = modifier.fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 0.dp,
                    bottomEnd = 6.dp,
                    bottomStart = 12.dp
                )
            )
            .background(toColor(item.b2bChannelFooterBgColor ?: "#c3e4bb")),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LoadDrawableImagePainter(
            DrawableResource.IC_CARTLOW_BLACK.path,
            Modifier.height(20.dp).width(16.dp).padding(3.dp)
        )
        HorizontalSpacer(2.dp)
        // Gift cards show shippingText instead of the channel label.
        if (item.isGiftCard == true) {
            CommonText(
                text = item.shippingText,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                color = primaryTextColor
            )
        } else {
            // Split the label by commas and remove extra spaces
            val parts = (item.b2bChannelLabel ?: "Acme, B2B").split(",").map { it.trim() }
            val text = buildAnnotatedString {
                // A null label falls back to a default that contains a comma, so it takes this
                // branch. Only parts[0] and parts[1] are drawn, and any further parts are dropped.
                // Example: "North, Wholesale" splits into ["North", "Wholesale"] and renders
                // "North " in light weight, then " Wholesale" in normal weight.
                if (parts.size > 1) {
                    // Apply Light weight to the first part
                    withStyle(
                        SpanStyle(
                            color = primaryTextColor,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Light,
                            fontFamily = GetCustomFontFamily(FontWeight.Light)
                        )
                    ) {
                        append(parts[0] + " ")
                    }
                    // Apply Normal weight to the second part
                    withStyle(
                        SpanStyle(
                            color = primaryTextColor,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = GetCustomFontFamily(FontWeight.Normal)
                        )
                    ) {
                        append(" " + parts[1])
                    }
                } else {
                    // Default case if no comma-separated values exist
                    withStyle(
                        SpanStyle(
                            color = primaryTextColor,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = GetCustomFontFamily(FontWeight.Normal)
                        )
                    ) {
                        // Reached only for a non-null label with no comma, so the label is drawn
                        // as given, without the trim applied to parts.
                        append(item.b2bChannelLabel ?: "")
                    }
                }
            }
            CommonText(null, text)
            }

        }

}
