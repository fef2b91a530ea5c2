/*
 * Renders product cards for home-screen sections from a HomeSectionProduct, along with the smaller
 * composables they are built from. HomeProductCardUi stacks several parts in a column: a wishlist
 * heart over the product image, an optional cashback badge, a two-line title, the price block from
 * ItemPriceUi, and a shipping or quantity row. A rotated trusted-seller banner is drawn over that
 * column. Clicks leave through ProductListener: the card reports onProductClicked, and the heart
 * first flips local state and then reports onProductWishListClicked, while guest users are sent to
 * the auth route instead. Several rows take fixed heights that depend on whether the user language
 * is "en", so cards of one language line up in a row.
 */
package presentation.ui.home

import analytics.EventLoggerHelper
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeliveryDining
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.ic_shipping_truck

import data.mapper.toEventItemData
import data.remote.dto.pdp.TrustedSellerData

import domain.model.user.User

import listeners.ProductListener

import org.jetbrains.compose.resources.painterResource

import presentation.components.CenteredRow
import presentation.components.LoadDrawableImagePainter
import presentation.components.CommonText
import presentation.components.HorizontalSpacer
import presentation.components.PriceWithCurrencyIcon
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import presentation.components.getCurrencySymbolCode
import presentation.components.getCurrencySymbolFont
import presentation.components.GetCustomFontFamily
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.productdetails.toColor
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.getColorAccent
import presentation.ui.theme.getLightBackgroundColor
import presentation.ui.theme.getPrimaryTextColor
import presentation.ui.theme.getPrimaryYellow
import presentation.ui.theme.getSecondaryColor
import presentation.ui.theme.LocalUser

import unnamed.HomeSectionProduct

import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Card for one product. The default modifier fixes the width at 180dp with a 10dp trailing gap, so
 * a caller that passes its own modifier replaces both. The user argument decides guest handling
 * and the currency of the wishlist event, while the language is read separately from LocalUser.
 */
@Composable
fun HomeProductCardUi(
    item: HomeSectionProduct,
    navController: NavController,
    productListener: ProductListener,
    modifier: Modifier = Modifier
        .width(180.dp)
        .padding(end = 10.dp),
    user: User?
) {
    // Seeded from item.isWishlist and then changed only by taps here. Because remember is keyed on
    // the item id and isWishlist, a new value for the same card position reseeds it.
    var isWishList by remember(item.id, item.isWishlist) {
        mutableStateOf(item.isWishlist)
    }

    // A null LocalUser or a null userLanguage falls back to "en". Any other value picks the taller
    // variants of the fixed-height rows below.
    val language = LocalUser.current?.userLanguage ?: "en"
    // The outer Box exists so the trusted-seller banner can overlay the column at TopStart. Clip
    // comes before background and clickable, so both the white fill and the touch area follow the
    // 12dp corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .clickable {
                // A tap anywhere outside the heart reports the whole item, because the heart's own
                // clickable consumes its taps first.
                productListener.onProductClicked(item)
            },
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The image Box below fills the width at 140dp high, so it sets this Box's size. The
            // heart column and the cashback badge are placed against its corners through align and
            // do not grow it.
            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier.align(Alignment.TopEnd),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    VerticalSpacer(5.dp)
                    // The drawable is always the unfilled heart; only the tint shows the state.
                    // Modifier order sets the tap area: 30 x 25dp minus the 5dp end padding leaves
                    // 25 x 25dp, and the inner 6dp padding applied before clickable leaves about
                    // 13 x 13dp that reacts to touch.
                    LoadDrawableImagePainter(
                        drawableName = DrawableResource.IC_UNFILLED_HEART.path,
                        modifier = Modifier
                            .width(30.dp)
                            .height(25.dp)
                            .padding(end = 5.dp)
                            .clip(RoundedCornerShape(50))
                            .border(
                                border = BorderStroke(
                                    2.dp,
                                    getLightBackgroundColor()
                                ),
                                shape = RoundedCornerShape(50)
                            )
                            .background(getLightBackgroundColor())
                            .padding(6.dp)
                            .clickable {
                                // Handle click action for wishlist
                                if (user?.isGuestUser == true) {
                                    // For a guest this is the whole effect: no event is logged,
                                    // the local state does not flip and the listener is not
                                    // called.
                                    navController.navigate(ScreenNav.UserAuthModule.route)
                                    return@clickable
                                } else {
                                    // The add event is logged only when the state is exactly
                                    // false. A null state skips the event, yet the line below
                                    // still turns it into true.
                                    if (isWishList == false) {
                                        // Log the item add to wishlist event
                                        EventLoggerHelper.logItemAddToWishlistEvent(
                                            item.toEventItemData(),
                                            user?.getChannelCurrency()
                                        )
                                    }
                                    // The flip sends true to false and sends both false and null
                                    // to true. The listener is then called with the same item,
                                    // whose isWishlist is not changed here.
                                    isWishList = isWishList != true
                                    // Call the listener to handle wishlist click
                                    productListener.onProductWishListClicked(item)
                                }
                            },
                        tint = ColorFilter.tint(if (isWishList == true) getColorAccent() else Color.Gray)
                    )
                }

                // ---------------------------
                // Product Image Section
                // ---------------------------
                ProductImageSection(item, isWishList)
                // A missing detail, a missing amount or a non-integer amount all count as 0. For
                // example, "12.5" fails toIntOrNull, so hasCashBack is false.
                val hasCashBack = (item.cashbackDetail?.amount?.toIntOrNull() ?: 0) > 0

                // ---------------------------
                // Cashback Badge
                // ---------------------------
                AppLogger.log("ITEM CASHBACK DETAILS : ${item.cashbackDetail}")
                AppLogger.log("ITEM CASHBACK DETAILS : ${hasCashBack}")

                // The badge depends only on isActive, not on the amount. An active detail with a
                // null amount passes "0" and a null title passes "". ShinyCashbackCard hides
                // itself only for an empty amount, so "0" is still shown.
                if(item.cashbackDetail!=null && item.cashbackDetail?.isActive==true) {
                    // The offset draws the badge 6dp lower without changing layout, so it reaches
                    // into the space above the title.
                    ShinyCashbackCard(
                        amount = item.cashbackDetail?.amount ?: "0",
                        modifier = Modifier.align(Alignment.BottomStart).offset(y=6.dp).padding(start = 8.dp),
                        message = item.cashbackDetail?.title ?: "",
                        )
                }
            }

            // ---------------------------
            // Product Title
            // ---------------------------
            VerticalSpacer(14.dp)
            // Setting minLines and maxLines both to 2 gives every title the same two-line block.
            // Short names still reserve the second line and long ones end in an ellipsis.
            CommonText(
                item.name,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                fontSize = 14.sp,
                style = TextStyle(lineHeight = 16.sp),
                color = getPrimaryTextColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                fontFamily = GetCustomFontFamily(FontWeight.Medium)
            )
            // ---------------------------
            // Prices
            // ---------------------------
            ItemPriceUi(item)

            // ---------------------------
            // Shipping Info
            // ---------------------------
            val height=if(language=="en") 15.dp else 20.dp
            // Express items and gift cards take the delivery strip. Other items show either the
            // quantity message or a blank block whose total height is height + 10dp: 25dp for "en"
            // and 30dp otherwise, including its 5dp top and bottom padding.
            if (item.isExpress != true && item.isGiftCard != true) {
                // isQuantityMessage is matched only against true, so false and null both take the
                // blank-block branch.
                when (item.isQuantityMessage) {
                    true -> QuantityMessageUi(item)
                    else -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = height + 10.dp)
                                .padding(horizontal = 10.dp, vertical = 5.dp)
                        ) {
                            // Blank text gives the column some content; its size comes from the
                            // fixed height set above.
                            CommonText("")
                        }
                    }
                }
            } else {
                // Express or gift card delivery info
                ExpressViewOfItem(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp)
                        .height(height),
                    item = item
                )

            }
        }

        // The banner needs both the flag and non-null trustedSeller data. If either is missing,
        // nothing is drawn.
        if (item.fromTrustedSeller == true) {
            // Like language above, a missing user or language counts as "en" here, so the banner
            // takes the English rotation and the English text.
            val isArabic = language != "en"
            item.trustedSeller?.let { trustedSeller ->
                TrustedSellerBanner(
                    model = trustedSeller,
                    modifier = Modifier.align(Alignment.TopStart).offset(x = (-20).dp, y = (55).dp),
                    isArabic = isArabic
                )
            }
        }
    }
}


/**
 * Draws a 150 x 20dp strip tilted 45 degrees, mirrored for Arabic, with colours and text taken
 * from the seller data. The rotation is applied in graphicsLayer, which changes only drawing, so
 * layout still reserves the unrotated 150 x 20dp box at the caller's offset.
 */
@Composable
fun TrustedSellerBanner(
    model: TrustedSellerData,
    modifier: Modifier = Modifier,
    isArabic: Boolean = false
) {
    // The sign flips with the language, so the Arabic strip mirrors the default one.
    val rotation = if (isArabic) 45f else -45f
    // The pivot sits 80% down and either 20% or 80% across. On the 150 x 20dp box, the default
    // pivots near (30dp, 16dp) and Arabic near (120dp, 16dp).
    val transformOrigin = if (isArabic) {
        TransformOrigin(0.8f, 0.8f) // Bottom-right (Arabic)
    } else {
        TransformOrigin(0.2f, 0.8f) // Bottom-left (English/default)
    }

    // When the colour string is null, or toColor yields null, the fallback colour on the right is
    // used.
    val textColor = model.tsBadgeTextColor?.toColor() ?: Color.White
    val bgColor = model.tsBadgeBgColor?.toColor() ?: Color(0xFF001F5B)

    // Picks the text for the current language and falls back to the localized TRUSTED_SELLER
    // string only when that text is null.
    val text = (if (isArabic) model.tsBadgeTextAr else model.tsBadgeTextEn)
        ?: Strings.get(StringKey.TRUSTED_SELLER)

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(width = 150.dp, height = 20.dp)
            .graphicsLayer {
                // The layer wraps the background that follows it in the chain, so the fill and the
                // text rotate together. The transformOrigin on the next line is set through this
                // because the local val has the same name.
                rotationZ = rotation
                this.transformOrigin = transformOrigin
            }
            .background(bgColor)
    ) {
        // Kept to one 8sp bold line so it fits the 20dp strip height.
        CommonText(
            text = text,
            fontSize = 8.sp,
            fontWeight = FontWeight.Bold,
            color = textColor,
            maxLines = 1
        )
    }
}

/**
 * An icon and a fixed "Free Delivery" label in a centred row. It takes no product data, so every
 * caller gets the same text.
 */
@Composable
fun ProductDeliveryUi() {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.DeliveryDining,
            contentDescription = "DeliveryDining",
            modifier = Modifier.size(20.dp),
            tint = getColorAccent()
        )
        HorizontalSpacer(2.dp)
        CommonText(
            "Free Delivery",
            fontSize = 12.sp,
            color = getPrimaryTextColor(),
            fontFamily = GetCustomFontFamily(FontWeight.Light)
        )
    }

}

/**
 * Fills whatever size the caller gives it with a tab in the primary yellow theme colour. The tab
 * has a square top-end corner and 10dp rounding elsewhere, and the text is the literal "express"
 * rather than a localized string.
 */
@Composable
fun ExpressUi() {
    CommonText(
        "express",
        modifier = Modifier.fillMaxSize()
            .background(
                getPrimaryYellow(),
                shape = RoundedCornerShape(
                    topStart = 10.dp, topEnd = 0.dp,
                    bottomEnd = 10.dp, bottomStart = 10.dp
                )
            )
            .padding(horizontal = 10.dp),
        fontSize = 16.sp,
        style = TextStyle(
            fontStyle = FontStyle.Italic,
        ),
        fontWeight = FontWeight.SemiBold, color = getPrimaryTextColor(),
        textAlign = TextAlign.Center,
    )
}

/**
 * A fixed badge: a two-line label, then "GET IN" and a time text, all hard-coded, on a filled
 * background with the same corner shape as ExpressUi. Visible overflow lets the 8sp label draw
 * past its own bounds.
 */
@Composable
fun SuperMallDeliveryUi() {
    Row(
        modifier = Modifier.fillMaxSize().background(
            Color(0xFF0000FF),
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp)
        ),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CommonText(
            "Super\nmall",
            fontSize = 8.sp,
            style = TextStyle(
                fontStyle = FontStyle.Italic
            ),
            fontWeight = FontWeight.Bold,
            color = getPrimaryYellow(),
            overflow = TextOverflow.Visible,
            maxLines = 2,
            minLines = 2,
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(start = 5.dp)
        )

        CommonText(
            "GET IN",
            fontSize = 10.sp,
            fontWeight = FontWeight.Light,
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = 5.dp)
        )

        CommonText(
            "1 HR 2 MINS",
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Rating row on a rounded light background: the average, a 12dp accent star, then the total in
 * parentheses in the secondary colour.
 */
@Composable
fun ProductStartsUi(item: HomeSectionProduct) {
    Row(
        modifier = Modifier.background(
            color = getLightBackgroundColor(),
            shape = RoundedCornerShape(5.dp)
        ).padding(horizontal = 5.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonText(
            "${item.ratings?.average?.toString()}",
            fontSize = 12.sp,
            color = getPrimaryTextColor(),
            fontFamily = GetCustomFontFamily(FontWeight.Medium)
        )
        HorizontalSpacer(2.dp)

        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = "Star",
            modifier = Modifier.size(12.dp),
            tint = getColorAccent()
        )
        HorizontalSpacer(6.dp)
        CommonText(
            "(${item.ratings?.total?.toString()})",
            fontSize = 12.sp,
            color = getSecondaryColor(),
            fontFamily = GetCustomFontFamily(FontWeight.Light)
        )
    }

}

/**
 * Draws the medium base image in a 140dp-high box with 15dp padding, and the image adds its own
 * 20dp on the sides and top. With the default 170dp-wide card content, that leaves about 100dp of
 * width and 90dp of height for the picture.
 */
@Composable
fun ProductImageSection(item: HomeSectionProduct, isWishList: Boolean?) {
    var wishlistState by rememberSaveable(item.id) { mutableStateOf(isWishList) }
    
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .padding(15.dp)
    ) {
        // A null baseImage or a null medium URL is passed through as null, and
        // RememberCachedImagePainter decides how that is drawn.
        RememberCachedImagePainter(
            imageUrl = item.baseImage?.medium,
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth()
                .height(140.dp)
        )
    }
}

/**
 * Price block under the title. It shows a gift-card brand line or a condition row, then the
 * regular price, then either the market price with the discount message or a blank row.
 */
@Composable
fun ItemPriceUi(item: HomeSectionProduct) {
    // A null discountedPercentage counts as 0.0, which selects the blank row below.
    val discountedPercentage = item.discountedPercentage.let { it ?: 0.0 }
    val language = LocalUser.current?.userLanguage ?: "en"
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth().padding(horizontal = 10.dp, vertical = 7.dp)
    ) {
        // Gift cards win over conditions, so a gift card that has a condition shows only its
        // brand. With neither, nothing is drawn here and the price comes straight after the
        // spacer.
        when {
            item.isGiftCard == true -> {
                CommonText(
                    item.brandName.toString(),
                    fontSize = 12.sp,
                    color = getSecondaryColor(),
                    fontFamily = GetCustomFontFamily(FontWeight.Light)
                )
            }

            !(item.conditions.isNullOrBlank()) -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CommonText(
                        Strings.get(StringKey.CONDITION) + ": ",
                        fontSize = 12.sp,
                        color = getSecondaryColor(),
                        fontFamily = GetCustomFontFamily(FontWeight.Light)
                    )
                    CommonText(
                        item.conditions.toString(),
                        fontSize = 12.sp,
                        color = if(item.conditionId==32) Color.Red else getSecondaryColor(),
                        fontFamily = GetCustomFontFamily(FontWeight.Light)
                    )

                }


            }
        }

        // Product Price

        VerticalSpacer(5.dp)
        PriceWithCurrencyIcon(price = item.prices?.regular?.price.toString())
        // Both the discount row and the blank row use this height: 10dp for "en" and 20dp
        // otherwise. So cards of one language end at the same height whether or not they are
        // discounted.
        val height = if (language == "en") 10.dp else 20.dp
        // Only a strictly positive percentage shows the struck-through market price; 0.0 and
        // negative values take the blank row.
        if (discountedPercentage > 0.0) {
            VerticalSpacer(5.dp)
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.height(height)
            ) {
                CommonText(
                    item.marketPrice,
                    fontSize = 10.sp,
                    color = getSecondaryColor(),
                    fontWeight = FontWeight.Light,
                    style = TextStyle(
                        textDecoration = TextDecoration.LineThrough
                    ),
                    textAlign = TextAlign.Start
                )
                HorizontalSpacer(3.dp)
                CommonText(
                    item.discountMessage,
                    fontSize = 10.sp,
                    color = getColorAccent(),
                    textAlign = TextAlign.Start,
                    fontFamily = GetCustomFontFamily(FontWeight.Medium)
                )
            }
        } else {
            // Empty row keeps the card height aligned when there is no discount
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth().height(height)
            ) {
            }
        }
    }
}

/**
 * A red 9sp message with 10dp padding on every side. The card shows it in place of the blank
 * shipping block, but unlike that block it has no fixed height.
 */
@Composable
fun QuantityMessageUi(item: HomeSectionProduct) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 10.dp)
    ) {
        CommonText(
            item.quantityMessage,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            color = Color.Red,
            textAlign = TextAlign.Center
        )
    }
}


/**
 * Delivery strip for express items and gift cards: a logo drawable followed by the shipping text,
 * on a light background with a squared top-end corner.
 */
@Composable
fun ExpressViewOfItem(
    modifier: Modifier = Modifier, // Optional modifier
    item: HomeSectionProduct
) {
    CenteredRow(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 0.dp,
                    bottomEnd = 6.dp,
                    bottomStart = 12.dp
                )
            )
            .background(getLightBackgroundColor())
    ) {
        // Display the express icon
        LoadDrawableImagePainter(
            drawableName = DrawableResource.IC_CARTLOW_BLACK.path,
            modifier = Modifier.height(14.dp)
                .width(if (item.isGiftCard == true) 16.dp else 14.dp)
                .padding(start = if (item.isGiftCard == true) 3.dp else 1.dp),
        )

        HorizontalSpacer(5.dp)
        // Gift cards get a slightly wider logo and plain 10sp text. Other items get 9sp styled
        // spans built from the comma-separated parts.
        if (item.isGiftCard == true)
            CommonText(
                item.shippingText,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                color = getPrimaryTextColor(),
            )
        else {
            // Splits on every comma and trims each part. A null shippingText gives an empty list,
            // and text without a comma gives one part; for example, "Free delivery, Tomorrow"
            // becomes ["Free delivery", "Tomorrow"].
            val deliveryText = item.shippingText?.split(",")?.map { it.trim() } ?: emptyList()

            val annotated = buildAnnotatedString {
                // With two or more parts, only the first two are drawn: part one in Normal weight
                // with its comma put back, then a space and part two in Light weight. So "a, b, c"
                // shows as "a, b".
                if (deliveryText.size > 1) {
                    withStyle(
                        SpanStyle(
                            color = getPrimaryTextColor(),
                            fontSize = 9.sp,
                            fontFamily = GetCustomFontFamily(FontWeight.Normal),
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append(deliveryText[0] + ",")
                    }

                    withStyle(
                        SpanStyle(
                            color = getPrimaryTextColor(),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Light,
                            fontFamily = GetCustomFontFamily(FontWeight.Light)
                        )
                    ) {
                        append(" " + deliveryText[1])
                    }
                } else {
                    withStyle(
                        SpanStyle(
                            color = getPrimaryTextColor(),
                            fontSize = 9.sp,
                            fontFamily = GetCustomFontFamily(FontWeight.Normal),
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        // With one part or none, the original untrimmed text is drawn, or nothing
                        // when it is null.
                        append(item.shippingText ?: "")
                    }
                }
            }

            CommonText(null, annotated)
        }
    }
}

/**
 * Delivery row with a truck icon from compose resources and 9sp shippingText. It sits in a rounded
 * box at least 48dp high that grows for longer text, and a null shippingText shows as empty.
 */
@Composable
fun NormalDeliveryViewOfItem(
    modifier: Modifier = Modifier, // Optional modifier
    item: HomeSectionProduct
) {
    Box(
        modifier = modifier.fillMaxWidth().heightIn(min=48.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(getLightBackgroundColor()).padding(horizontal = 6.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(Res.drawable.ic_shipping_truck), contentDescription = null,
                modifier = Modifier.size(14.dp), tint = getPrimaryTextColor())
            Spacer(Modifier.width(5.dp))

            CommonText(
                item.shippingText ?: "",
                fontSize = 9.sp,
                color = getPrimaryTextColor()
            )
        }
    }
}


/**
 * Cashback pill: a currency symbol, the amount and the message in one annotated text over a fixed
 * gradient, with a light band sweeping across it in a loop. Only an empty amount hides the pill;
 * "0" or any other text is shown.
 */
@Composable
fun ShinyCashbackCard(
    amount: String,
    modifier: Modifier = Modifier,
    message: String,
) {
    val cashbackBackground = Color(0xFFFFFBE6)
    val cashbackTextColor = Color(0xFFB8892E)
    val cashbackHighlight = Color(0xFFE8D9B5)

    // Transparent at both ends with a semi-opaque centre, so the sweep reads as one soft band
    // rather than a tint over the whole pill.
    val shimmerColors = listOf(
        Color.Transparent,
        Color(0xFFFFF6D6).copy(alpha = 0.65f),
        Color.Transparent
    )

    val baseBrush = Brush.horizontalGradient(
        listOf(
            Color(0xFFF1FDF3),
            Color(0xFFF8FDF2),
            Color(0xFFFDFCE9)
        )
    )

    // The transition keeps running for as long as this composable stays in the composition.
    val infiniteTransition = rememberInfiniteTransition()

    // Moves from -500 to 1000 pixels in 2000ms at a constant rate, then jumps back: 1500 pixels in
    // 2 seconds, or 0.75 pixels per millisecond.
    val shimmerTranslateX by infiniteTransition.animateFloat(
        initialValue = -500f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            tween(2000, easing = LinearEasing), repeatMode = RepeatMode.Restart
        )
    )

    // Rebuilt on every new x value, so the band moves with the animation. It runs diagonally from
    // (x, 0) to (x + 300, 300); at the first frame x is -500, so the band starts left of the pill.
    val shimmerBrush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(shimmerTranslateX, 0f),
        end = Offset(shimmerTranslateX + 300f, 300f)
    )

    // Origin currency comes from the user's country
    val originCurrency =
        LocalUser.current?.userCountry?.uppercase() ?: "UAE"
    // The country code drives both the symbol lookup and the font lookup, and "UAE" is used when
    // the user or country is missing. The currency name, or "$", is shown only when
    // getCurrencySymbolCode returns null.
    val originCurrencyName =
        LocalUser.current?.getUserCountryDetails()?.currency ?: "$"


    val currencySymbol = getCurrencySymbolCode(originCurrency)
    val currencyFont = getCurrencySymbolFont(originCurrency)

    if (amount.isNotEmpty()) {
        // The background set here shows through the 8dp side padding. The gradient and shimmer
        // layers use matchParentSize, so they take the size the text gives the Box and never set
        // it themselves.
        Box(
            modifier = modifier.height(20.dp).wrapContentWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(Color(0xFFFFFBE6))
                .border(
                    1.dp,
                    Color(0xFFE0E0E0),
                    RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Base cashback gradient layer
            Spacer(
                Modifier
                    .matchParentSize()
                    .background(baseBrush)
            )

            // Builds the text as symbol, a non-breaking space, the amount, a plain space, then the
            // message. The non-breaking space keeps the symbol on the same line as the amount.
            CommonText(
                null,
                buildAnnotatedString {

                    // Currency symbol
                    withStyle(
                        SpanStyle(
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFFB8892E),
                            fontFamily = currencyFont
                        )
                    ) {
                        // A non-null symbol wins and is drawn in the font chosen for that country
                        // code.
                        append(currencySymbol ?: originCurrencyName)
                    }

                    append("\u00A0")
                    // Amount
                    withStyle(
                        SpanStyle(
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFFB8892E),
                            fontFamily = GetCustomFontFamily(FontWeight.Bold)
                        )
                    ) {
                        append(amount)
                    }

                    append(" ")

                    // Message
                    withStyle(
                        SpanStyle(
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            color = Color(0xFFB8892E),
                            fontFamily = GetCustomFontFamily(FontWeight.Normal)
                        )
                    ) {
                        append(message)
                    }
                }
            )


            // Shiny light sweep
            Box(
                modifier = Modifier.matchParentSize()
                    .graphicsLayer {
                        // The sweep is declared last, so it draws over the text. Its layer alpha
                        // of 0.8 further softens the 0.65 alpha at the brush's centre.
                        alpha = 0.8f
                    }
                    .background(shimmerBrush)
            )
        }
    }
}
