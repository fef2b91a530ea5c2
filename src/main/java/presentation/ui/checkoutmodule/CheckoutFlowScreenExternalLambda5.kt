/*
 * Wraps a call to checkoutFlowScreenContent as a two-argument function, keeping every argument
 * except the last two as fields.
 */
package presentation.ui.checkoutmodule

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import data.remote.dto.cart.CashbackDetails
import presentation.ui.home.CartlowSharedViewModel

/**
 * invoke casts its first argument to Composer and its second to Int, and appends them to the
 * stored values; other argument types fail the cast.
 */
class CheckoutFlowScreenExternalLambda5(val scope: BoxScope, val modifier: Modifier, val isSelected: Boolean, val title: String, val isCashBackOn: Boolean, val details: CashbackDetails, val subtitle: String, val isEnabled: Boolean, val sharedViewModel: CartlowSharedViewModel, val checkoutFlowViewModel: CheckoutFlowViewModel, val onProceed: () -> Unit, val tabIndex: Int, val stepIndex: Int, val sectionIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return checkoutFlowScreenContent(scope, modifier, isSelected, title, isCashBackOn, details, subtitle, isEnabled, sharedViewModel, checkoutFlowViewModel, onProceed, tabIndex, stepIndex, sectionIndex, p1 as Composer, p2 as Int)
    }
}
