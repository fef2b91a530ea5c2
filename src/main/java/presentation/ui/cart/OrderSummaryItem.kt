/*
 * Builds the cart's order summary from the response data and draws it as a card. OrderSummaryItem
 * turns each amount into a string and passes it on only when it is above zero. Otherwise it passes
 * null or an empty string. OrderSummaryCard then draws a row for each non-blank value, so both
 * cases drop the row. The grand total and subtotal fall back to "0.0", so those rows always
 * appear.
 */
package presentation.ui.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import data.remote.dto.cart.CartData

import domain.model.OrderSummaryModel
import domain.model.user.User
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.components.CommonHorizontalDivider
import presentation.components.CommonText
import presentation.ui.paymentmodule.coinpayments.PaymentSummaryRow
import utils.langauge.StringKey
import utils.langauge.Strings

class OrderSummaryItem(
    private val responseData: CartData?,
    private val userData: User?
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // These strings are used only after the matching amount is checked to be above zero, so
        // the "null" text that toString gives for a missing value never reaches the card.
        val totalShippingPrice = responseData?.totalShippingPrice?.toString()
        val mgmtFee = responseData?.mgmtFee.toString()
        val discount = responseData?.discount.toString()
        val tax = responseData?.taxTotal.toString()
        val grandTotal = responseData?.grandTotal?.toString() ?: "0.0"
        val subTotal = responseData?.subTotal?.toString() ?: "0.0"
        // Shipping and tax fall back to null while the management fee and discount fall back to an
        // empty string; the card skips both alike, for example a taxTotal of 0.0 gives no tax row
        // and 5.0 gives a row showing "5.0".
        OrderSummaryCard(
            OrderSummaryModel(
                grandTotal,
                subTotal,
                if ((responseData?.totalShippingPrice ?: 0.0) > 0.0) totalShippingPrice else null,
                null,
                userData?.userCurrency,
                if ((responseData?.taxTotal ?: 0.0) > 0.0) tax else null,
                true,
                if ((responseData?.mgmtFee ?: 0.0) > 0.0) mgmtFee else "",
                responseData?.grandTotalSubtitle,
                if ((responseData?.discount ?: 0.0) > 0.0) discount else "",
                responseData?.walletCreditUsed
            )
        )
    }

}

/**
 * The totals of a cart or order: a row for each amount the model carries (null or blank rows are
 * left out), then the grand total with its subtitle.
 */
@Composable
fun OrderSummaryCard(
    orderSummaryModel: OrderSummaryModel,
    title: String = Strings.get(StringKey.ORDER_SUMMARY)
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 8.dp)
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(15.dp)
    ) {
        CommonText(text = title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        with(orderSummaryModel) {
            PaymentSummaryRow(Strings.get(StringKey.SUBTOTAL), subTotal ?: "0.0")
            // Rows follow this fixed order; wallet credit is turned into text here, so 0.0 or null
            // gives no row.
            listOf(
                StringKey.SHIPPING_FEE to shippingPrice,
                StringKey.COD_CHARGES to deliveryCharges,
                StringKey.TAX to taxAmount,
                StringKey.MANAGEMENT_FEE_ECARD to managementFee,
                StringKey.DISCOUNT to discountAmount,
                StringKey.CASHBACK to cashback,
                StringKey.WALLET_CREDIT to creditUsed?.takeIf { it > 0.0 }?.toString()
            ).forEach { (label, value) ->
                if (!value.isNullOrBlank()) PaymentSummaryRow(Strings.get(label), value)
            }
            CommonHorizontalDivider()
            PaymentSummaryRow(Strings.get(StringKey.GRAND_TOTAL), grandTotal ?: "0.0", isBold = true)
            // A non-blank server subtitle takes precedence; the VAT note shows only when there is
            // no subtitle and showInclusive is true.
            if (!grandTotalSubtitle.isNullOrBlank()) {
                CommonText(text = grandTotalSubtitle, fontSize = 12.sp, color = Color.Gray)
            } else if (showInclusive == true) {
                CommonText(text = Strings.get(StringKey.INCLUSIVE_OF_VAT), fontSize = 12.sp, color = Color.Gray)
            }
        }
    }
}
