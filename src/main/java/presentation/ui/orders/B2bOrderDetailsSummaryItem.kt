/*
 * Builds an order summary card from the order data inside a lazy list item, followed by a 10 dp
 * spacer. Each optional charge line (shipping, delivery from the COD charges, tax, management fee,
 * discount) is passed only when its amount is greater than zero and is null otherwise. The grand
 * total, subtotal and subtitle fall back to empty strings when missing.
 */
package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import data.remote.dto.orders.ordersList.OrdersListData

import domain.model.OrderSummaryModel

import kotlin.collections.listOf

import presentation.components.VerticalSpacer
import presentation.ui.cart.OrderSummaryCard

import utils.langauge.StringKey
import utils.langauge.Strings

internal class B2bOrderDetailsSummaryItem(private val data: OrdersListData?) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            val shippingValue = data?.shippingAmount ?: 0.0
            val showShipping = shippingValue > 0.0
            // mgmtFee is a string, so it counts as present only if it parses as a number above
            // zero; null, "0" and non-numeric text all hide it.
            val showMgmtFee = listOf(data?.mgmtFee).any { (it?.toDoubleOrNull() ?: 0.0) > 0.0 }
            val showCodCharges = listOf(data?.codCharges).any { (it?.toDoubleOrNull() ?: 0.0) > 0.0 }
            val baseDiscount = data?.baseDiscountAmount ?: 0.0
            val showDiscount = baseDiscount > 0.0
            // Tax stays nullable here, and the null-to-zero fallback applies only to the
            // visibility test, so the text is built only when the line is shown.
            val taxValue = (data?.taxAmount)
            val shouldShowTax = (taxValue ?: 0.0) > 0.0

            OrderSummaryCard(orderSummaryModel = OrderSummaryModel(
                grandTotal = data?.grandTotal?.toString() ?: "",
                subTotal = data?.subTotal?.toString() ?: "",
                shippingPrice = if (showShipping) data?.shippingAmount.toString()
                else null,
                deliveryCharges = if (showCodCharges) data?.codCharges.toString()
                else null,
                currency = "",
                taxAmount = if (shouldShowTax) taxValue.toString() else null,
                showInclusive = true,
                managementFee = if (showMgmtFee) data?.mgmtFee.toString()
                else null,
                grandTotalSubtitle = data?.grandTotalSubtitle?.toString() ?: "",
                discountAmount = if (showDiscount) data?.baseDiscountAmount.toString()
                else null,
                creditUsed = data?.walletCreditUsed
            ), title = Strings.get(StringKey.ORDER_SUMMARY))
            VerticalSpacer(10.dp)
        }
    }
}
