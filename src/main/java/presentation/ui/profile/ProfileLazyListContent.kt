/*
 * Bundles everything the profile screen's lazy list needs into one function object that can be
 * handed to any API expecting a LazyListScope consumer. The fourteen constructor values (list
 * data, index, view models, sync flag, navigation, dialer callback, user, query and three
 * expansion State flags) are captured once. invoke forwards them, plus the receiving scope as the
 * last argument, to lazyListContent.
 */
package presentation.ui.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavController
import domain.model.user.User
import presentation.ui.buyback.BuyBackViewModel
import presentation.ui.returnmanagement.list.OrderReturnViewModel
import storage.UserManager

class ProfileLazyListContent(
    private val items: List<Any>,
    private val index: Int,
    private val profileViewModel: ProfileViewModel,
    private val syncing: Boolean,
    private val buyBackViewModel: BuyBackViewModel,
    private val orderReturnViewModel: OrderReturnViewModel,
    private val userManager: UserManager,
    private val navController: NavController,
    private val openPhoneDialer: (Any) -> Unit,
    private val user: User,
    private val query: String,
    private val expandedOrder: State<Boolean>,
    private val expandedBuy: State<Boolean>,
    private val expandedReturn: State<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The expansion flags are handed over as State holders rather than unwrapped here, so
        // their values are read downstream instead of being frozen at construction.
        lazyListContent(
            items,
            index,
            profileViewModel,
            syncing,
            buyBackViewModel,
            orderReturnViewModel,
            userManager,
            navController,
            openPhoneDialer,
            user,
            query,
            expandedOrder,
            expandedBuy,
            expandedReturn,
            scope
        )
    }
}
