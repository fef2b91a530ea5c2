/*
 * Shows a small gray expiry caption inside a row and, only when the bank is flagged as ending
 * soon, adds a padded, rounded, tinted surface after it.
 */
package presentation.ui.checkoutmodule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.model.payment.bank.BankResult
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun RowScope.BankOfferExpiryLabel(bank: BankResult) {
    // The localized label gets a colon and a space appended here, so the translated string itself
    // should not end with a colon.
    CommonText(
        text = Strings.get(StringKey.EXPIRY)+": ",
        fontSize = 10.sp,
        color = Color.Gray
    )

    // Comparing with true treats a null flag the same as false, so no surface is drawn.
    if (bank.isEndingSoon == true) {
        val endingSoonBgColor = Color(0xFFFFF3E0)

        Surface(
            modifier = Modifier.padding(top = 4.dp),
            shape = RoundedCornerShape(4.dp),
            color = endingSoonBgColor
        ) {
        }
    }
}
