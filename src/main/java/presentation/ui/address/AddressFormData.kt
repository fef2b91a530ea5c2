/*
 * Process-wide holder for one shared address, null until assigned.
 */
package presentation.ui.address

import domain.model.address.AddressDomainItem

object AddressFormData {

    var addressModel: AddressDomainItem? = null
}
