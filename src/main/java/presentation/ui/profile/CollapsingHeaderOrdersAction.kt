/*
 * Wraps a call to collapsingHeaderOrdersAction as a no-argument function object. The constructor
 * captures the dialer callback, list index, items, both view models, the optional user and the
 * query. Each invoke passes all of them on unchanged, in that order.
 */
package presentation.ui.profile

import domain.model.user.User
import presentation.ui.buyback.BuyBackViewModel
import presentation.ui.returnmanagement.list.OrderReturnViewModel

class CollapsingHeaderOrdersAction(
    private val openPhoneDialer: (Any) -> Unit,
    private val index: Int,
    private val items: List<Any>,
    private val orderReturnViewModel: OrderReturnViewModel,
    private val user: User?,
    private val buyBackViewModel: BuyBackViewModel,
    private val query: String,
    private val profileViewModel: ProfileViewModel
) : () -> Unit {
    /**
     * Every call reuses the same captured values, so firing the action twice acts on identical
     * inputs; acting on different items needs a new instance.
     */
    override fun invoke() {
        collapsingHeaderOrdersAction(
            openPhoneDialer,
            index,
            items,
            orderReturnViewModel,
            user,
            buyBackViewModel,
            query,
            profileViewModel
        )
    }
}
