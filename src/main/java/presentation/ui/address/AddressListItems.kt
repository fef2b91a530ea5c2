/*
 * Builds lazy-list content as a function object. When invoked on a LazyListScope, it adds one
 * AddressItem per address. The view model, navigation controller, view mode and arguments model
 * are passed to each item unchanged.
 */
package presentation.ui.address

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavController
import domain.model.address.AddressDomainItem
import domain.model.cart.AddressesArgumentsModel

// One address card per entry, wired to the edit, delete and set-default actions of the view model.
internal class AddressListItems(
    private val addresses: List<AddressDomainItem>,
    private val viewModel: AddressListViewModel,
    private val viewMode: Boolean,
    private val navController: NavController,
    private val argumentsModel: AddressesArgumentsModel,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // No key is given, so items are tracked by their position in the list.
        scope.items(addresses) { item ->
            AddressItem(
                item,
                { viewModel.editAddress(item) },
                { viewModel.showDeleteConfirmation(item.id?.toLong() ?: 0L) },
                { viewModel.setDefaultAddress(item) },
                viewMode,
                viewModel,
                navController,
                argumentsModel
            )
        }
    }

}
