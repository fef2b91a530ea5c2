/*
 * Address-list navigation events: add a new address, or edit the carried address.
 */
package presentation.ui.address

import domain.model.address.AddressDomainItem

sealed class AddressListNavigation {
    object AddNewAddress : AddressListNavigation()
    data class EditAddress(val addressId: AddressDomainItem) : AddressListNavigation()
}
