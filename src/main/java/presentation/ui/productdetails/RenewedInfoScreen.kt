/*
 * Renders a product variant's details panel: a white, rounded card whose rows appear or hide
 * depending on nullable Boolean flags on the ProductVariant. The return and warranty badges share
 * one row, the original-product badge gets its own row, and a shipping line always follows, with a
 * cashback card added when one is available. FeatureItem draws each icon-and-label badge and
 * ShinyCardForPDP draws the shipping line. Each label uses the server-supplied text when it is
 * present and a fixed English fallback when it is null.
 */
package presentation.ui.productdetails

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import data.remote.dto.pdp.ProductVariant

import presentation.components.CommonText
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.VerticalSpacer
import presentation.ui.cart.ShinyCard
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.primaryTextColor

@Composable
fun RenewedInfoScreen(
    item: ProductVariant
) {
    // Padding comes before clip and background, so the 16dp side margins stay outside the white
    // rounded area instead of being painted white.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp,top=5.dp, bottom = 4.dp)
            .clip(RoundedCornerShape(12.dp)) .background(Color.White),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {


        // This inner column adds 10dp of padding inside the white panel, so the badges do not
        // touch its rounded edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {


            // The flags are nullable, so "== true" treats null the same as false. The row and its
            // 12dp spacer are drawn only when at least one of the two flags is true, which leaves
            // no empty gap when both are off.
            if (item.returnEnabled == true || item.warrantyEnabled == true) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {

                    if (item.returnEnabled == true) {
                        FeatureItem(
                            icon = DrawableResource.IC_10_DAYS_RETURN.path,
                            title = item.returnText ?: "10 Days Return"
                        )
                        // The 16dp gap follows the return badge, so it separates the two badges
                        // when both show. When warranty is off, the gap only trails the single
                        // badge.
                        HorizontalSpacer(16.dp)

                    }

                    if (item.warrantyEnabled == true) {
                        FeatureItem(
                            icon = DrawableResource.IC_12_MONTH_WARRANTY.path,
                            title = item.warrantyText ?: "12 Months Warranty"
                        )
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
            }

            // The original-product badge sits in a row of its own below the return and warranty
            // row, followed by its own 12dp gap.
            if (item.isOriginal == true) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ){
                    FeatureItem(
                        icon = DrawableResource.IC_ORIGINAL_PRODUCTS.path,
                        title = item.originalProductText ?: "Original Product"
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }

            // A null isExpress is treated like false, so any variant not flagged as express gets
            // the truck symbol.
            val icon = if(item.isExpress == true) "⚡" else "🚚"
            // The shipping line is always shown. When shippingText is null, the fixed delivery
            // message is used.
            ShinyCardForPDP(
                symbol = icon,
                title = "",
                message = item.shippingText ?: "Fast Delivery in 48 Hours with Extra Care"
            )

            // The cashback card appears only when cashbackDetails is non-null and reports that
            // cashback is available. The 5dp spacer is inside the same check, so no gap is left
            // when there is no card.
            item.cashbackDetails ?.let{
                if (it.isCashbackAvailable()){
                    VerticalSpacer(5.dp)
                    ShinyCard(data = it, showSwitch = false)
                }
            }
        }

    }
}

/**
 * Draws one badge: a fixed 20dp icon slot, a 6dp gap, then a 12sp medium-weight black label. The
 * icon string is a drawable path handed to LoadDrawableImagePainter.
 */
@Composable
fun FeatureItem(icon: String, title: String) {
    Row(
        modifier =  Modifier.padding(horizontal = 4.dp, vertical = 0.dp),

        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The fixed 20dp box centres the image, so every label starts at the same offset whatever
        // the image's own proportions.
        Box(
            modifier = Modifier.size(20.dp),
            contentAlignment =Alignment.Center
        ) {

            LoadDrawableImagePainter(
                imageName = icon,
                modifier = Modifier.size(20.dp)
            )


        }
        Spacer(Modifier.width(6.dp))
        CommonText(
            text = title,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            color = Color.Black,
            textAlign = TextAlign.Start,

        )
    }
}



/**
 * Draws a single row of a bold yellow 18sp symbol followed by a 12sp message in the theme's
 * primary text colour.
 */
@Composable
fun ShinyCardForPDP(
    symbol: String,
    title: String,
    message: String,
) {
    val shimmerTransition = rememberInfiniteTransition(label = "shineTransition")
    // The value moves linearly from -600 to 600 over 2200 ms, then jumps back to -600 and repeats
    // for as long as the composable is shown.
    val shimmerTranslate by shimmerTransition.animateFloat(
        initialValue = -600f,
        targetValue = 600f,
        animationSpec = infiniteRepeatable(
            animation = tween(2200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shineAnimation"
    )

    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The symbol and the message are centred vertically, so the larger 18sp symbol and the
        // 12sp text share one centre line.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonText(
                text = symbol,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Yellow
            )
            Spacer(Modifier.width(8.dp))
            CommonText(
                text = message,
                fontSize = 12.sp,
                color = primaryTextColor
            )
        }
    }
}
