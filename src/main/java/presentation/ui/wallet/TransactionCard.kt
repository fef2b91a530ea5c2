/*
 * Renders one wallet transaction record as a bordered card. It shows a reference header, then
 * label/value rows for type, date, amount, action and status, and ends with a tinted notes panel.
 * Each row puts a localized label from Strings.get on the left in the secondary color and the
 * record's value on the right, pushed apart by SpaceBetween. Missing fields are handled per row:
 * the date row passes null text through, the amount row drops its value entirely, and the note
 * falls back to a fixed string.
 */
package presentation.ui.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import data.remote.dto.wallet.TransactionHistory

import presentation.components.CommonText
import presentation.components.PriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder
import presentation.ui.theme.colorAccent
import presentation.ui.theme.notesColor
import presentation.ui.theme.secondaryColor

import utils.formatDateToDayMonthYearCommon
import utils.formatPrice
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The caller's modifier is extended with fillMaxWidth and then handed to roundedSectionsBorder.
 * Settings the caller supplies therefore come first in the outer column's modifier chain.
 */
@Composable
fun TransactionCard(
    item: TransactionHistory,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = roundedSectionsBorder(modifier = modifier.fillMaxWidth()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header joins the localized label, two spaces, "#" and the id. An id of 42 yields the
        // label text followed by "  #42".
        CommonText(
            text = Strings.get(StringKey.REFERENCE) + "  #" + item.id,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
        )
        VerticalSpacer(15.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            CommonText(
                text = Strings.get(StringKey.TYPE),
                fontSize = 14.sp,
                color = secondaryColor
            )
            CommonText(
                text = item.type,
                fontSize = 14.sp,
            )
        }
        VerticalSpacer(10.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            CommonText(
                text = Strings.get(StringKey.DATE),
                fontSize = 14.sp,
                color = secondaryColor
            )
            CommonText(
                text = item.createdAt?.let { formatDateToDayMonthYearCommon(it) },
                fontSize = 14.sp,
            )
        }
        VerticalSpacer(10.dp)

        // The amount is turned into a string with toString before formatPrice sees it. Doing this
        // outside the Row means the null check happens once, and a null amount stays null here.
        val amount = item.amount?.let {  formatPrice(it.toString()) }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            CommonText(
                text = Strings.get(StringKey.AMOUNT),
                fontSize = 14.sp,
                color = secondaryColor
            )

            // The price view is emitted only when a formatted amount exists. Without one, the row
            // holds just its label on the left.
            amount?.let { PriceWithCurrencyIcon( amount = it)}

        }
        VerticalSpacer(10.dp)


        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            CommonText(
                text = Strings.get(StringKey.ACTION),
                fontSize = 14.sp,
                color = secondaryColor
            )
            // The action is the only value drawn in the accent color, so it stands out from the
            // other values.
            CommonText(
                text = item.action,
                fontSize = 14.sp,
                color = colorAccent
            )
        }
        VerticalSpacer(10.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            CommonText(
                text = Strings.get(StringKey.STATUS),
                fontSize = 14.sp,
                color = secondaryColor
            )
            CommonText(
                text = item.status,
                fontSize = 14.sp,
            )
        }
        VerticalSpacer(10.dp)

        // clip comes before background, so the notesColor tint follows the 8dp rounded corners.
        // Padding placed after background is applied inside the tinted area.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(notesColor)
                .padding(8.dp),

        ) {

            // This inner column adds another 8dp of padding, so the note text sits 16dp inside the
            // tint's edge. Its clip has no background of its own to shape.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .padding(8.dp),

                ) {
                CommonText(
                    text = Strings.get(StringKey.NOTE) + ":",
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp
                )
                VerticalSpacer(4.dp)

                // A null note shows a fixed English string rather than a value from Strings.get,
                // so this fallback is not localized.
                CommonText(
                    text = item.note ?:"No notes provided",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }

    }

}
