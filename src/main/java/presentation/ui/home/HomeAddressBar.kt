/*
 * Draws a full-width delivery-address row: a location icon, a light "Deliver to" label, a
 * medium-weight address string and a down-arrow icon. The items sit left to right, centred
 * vertically. A tap anywhere on the row calls the onAddressClick callback passed in by the caller.
 * The row keeps no state of its own.
 */
package presentation.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import presentation.components.CommonText
import presentation.components.GetCustomFontFamily
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.ui.theme.primaryTextColor

@Composable
fun AddressBar(onAddressClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { onAddressClick() }
            .padding(start = 15.dp, top = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LoadDrawableImagePainter("drawable/ic_location.png", Modifier.size(16.dp))
        HorizontalSpacer(5.dp)
        CommonText(
            "Deliver to",
            color = primaryTextColor,
            fontFamily = GetCustomFontFamily(FontWeight.Light),
            fontSize = 14.sp
        )
        HorizontalSpacer(3.dp)
        // The address is a fixed literal rather than a parameter or state value, so the row shows
        // the same text every time it is drawn.
        CommonText(
            "12AB+CD - Sample City",
            color = primaryTextColor,
            fontFamily = GetCustomFontFamily(FontWeight.Medium),
            fontSize = 15.sp
        )
        LoadDrawableImagePainter("drawable/ic_arrow_down.png", Modifier.size(16.dp))
    }
}
