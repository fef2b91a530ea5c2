/*
 * Draws one selectable payment option as a bordered row with a logo, a title and description, and
 * a trailing circular checkbox. The card keeps no state of its own: the caller decides `selected`,
 * and both a tap on the row and a tap on the checkbox report the same item through
 * `onGatewaySelected`. A cash-on-delivery method that needs phone verification also shows its
 * verification message in red.
 */
package presentation.ui.checkoutmodule

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.checkoutflow.shipping.PaymentMethods
import presentation.components.CommonText
import presentation.components.CustomCircularCheckbox
import presentation.components.HorizontalSpacer
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import presentation.ui.theme.borderColor
import presentation.ui.theme.colorAccent
import presentation.ui.theme.secondaryColor

/**
 * The highlight changes only when the caller passes a new `selected` value after handling the
 * callback.
 */
@Composable
fun PaymentMethodsCard(
    item: PaymentMethods,
    selected: Boolean,
    onGatewaySelected: (PaymentMethods) -> Unit,
) {
    // The border color tracks `selected`. Padding is applied after the border, so the 15dp gap
    // sits inside the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onGatewaySelected(item) })
            .border(
                width = 0.5.dp,
                color = if (selected) colorAccent else borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The comparison ignores case, so "CashOnDelivery" and "cashondelivery" both count as COD.
        val isCOD = item.method.equals("cashondelivery",true)
        // The logo sits in a fixed 60x24dp box, and Fit scales it to fit without cropping.
        RememberCachedImagePainter(item.image, Modifier.size(60.dp, 24.dp).align(Alignment.CenterVertically), ContentScale.Fit)
        HorizontalSpacer(12.dp)

        // The weight gives this column all the width left over, which pushes the checkbox to the
        // row's end.
        Column(
            modifier = Modifier.weight(1f).padding(end = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonText(item.methodTitle, fontSize = 14.sp)
            CommonText(
                item.description,
                fontSize = 10.sp,
                fontWeight = FontWeight.Light,
                color = secondaryColor
            )
            // Cash on delivery may require phone verification; show its message in red
            if (isCOD && item.verification?.phone == true) {
                // This branch runs only when `verification` is non-null and `phone` is true. A
                // null value in either fails the `== true` test.
                VerticalSpacer(5.dp)
                CommonText(
                    item.verification?.message,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Light,
                    color = Color.Red
                )
            }
        }

        // Tapping an already selected item reports the same item again; it does not deselect it.
        CustomCircularCheckbox(
            checked = selected,
            onCheckedChange = { onGatewaySelected(item) }
        )
        VerticalSpacer(8.dp)
    }
}
