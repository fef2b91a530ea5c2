/*
 * Renders the order summary card for an order by mapping its amounts into an OrderSummaryModel
 * titled with the localized ORDER_SUMMARY string; shipping, COD, mgmtFee and discount amounts are
 * passed only when above zero, else null.
 */
package presentation.ui.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.orders.ordersList.OrdersListData
import domain.model.OrderSummaryModel
import presentation.ui.cart.OrderSummaryCard
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
internal fun LazyItemScope.OrderSummaryItem(data: OrdersListData?) {
    val shippingCharge = data?.shippingAmount ?: 0.0
    val isShippingCharge = shippingCharge > 0
    // mgmtFee and codCharges are strings; a null or unparseable value counts as 0.0, so "12.5" is
    // passed on while "0" or "abc" becomes null.
    val isRdfValid = listOf(data?.mgmtFee).any { (it?.toDoubleOrNull() ?: 0.0) > 0 }
    val isCOD = listOf(data?.codCharges).any { (it?.toDoubleOrNull() ?: 0.0) > 0 }
    val isDiscount = (data?.baseDiscountAmount ?: 0.0) > 0

    OrderSummaryCard(
        OrderSummaryModel(
            data?.grandTotal.toString(),
            data?.subTotal.toString(),
            if (isShippingCharge) data?.shippingAmount.toString() else null,
            if (isCOD) data?.codCharges.toString() else null,
            "",
            null,
            true,
            if (isRdfValid) data?.mgmtFee.toString() else null,
            data?.grandTotalSubtitle.toString(),
            if (isDiscount) data?.baseDiscountAmount.toString() else null,
            data?.walletCreditUsed
        ),
        Strings.get(StringKey.ORDER_SUMMARY)
    )
}
