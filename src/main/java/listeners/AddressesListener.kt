/*
 * Receives the AddressFormRequest for an address being added.
 */
package listeners

import domain.model.address.AddressFormRequest

interface AddressesListener {
    fun onAddressAdded(request: AddressFormRequest)
}
