package presentation.ui.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import data.remote.dto.cart.CartData

import domain.model.OrderSummaryModel
import domain.model.user.User

class OrderSummaryItem(
    private val responseData: CartData?,
    private val userData: User?
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The fee, discount and tax strings may read "null", but they are passed only when the
        // value is above zero, and therefore present.
        val totalShippingPrice = responseData?.totalShippingPrice?.toString()
        val mgmtFee = responseData?.mgmtFee.toString()
        val discount = responseData?.discount.toString()
        val tax = responseData?.taxTotal.toString()
        // Totals fall back to "0.0" when the cart data or the field is missing.
        val grandTotal = responseData?.grandTotal?.toString() ?: "0.0"
        val subTotal = responseData?.subTotal?.toString() ?: "0.0"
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
