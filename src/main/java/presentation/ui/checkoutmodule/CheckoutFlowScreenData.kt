/*
 * Process-wide mutable holder for checkout arguments; null until something assigns it.
 */
package presentation.ui.checkoutmodule

import domain.model.cart.CheckoutArgumentsModel

object CheckoutFlowScreenData {
    var checkoutArgumentsModel: CheckoutArgumentsModel? = null
}
