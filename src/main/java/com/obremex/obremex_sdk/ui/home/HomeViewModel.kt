/*
 * Home screen view model adding a flow of the clicked payment method, null until a pick, to the
 * inherited header data.
 */
package com.obremex.obremex_sdk.ui.home

import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel : HeaderViewModel() {
    val clickedPaymentMethod = MutableStateFlow<PaymentMethod?>(null)
}
