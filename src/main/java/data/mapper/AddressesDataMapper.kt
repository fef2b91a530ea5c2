/*
 * Converts address data between remote DTOs and domain models in both directions. API address list
 * items and checkout billing addresses become AddressDomainItem, and a domain item turns back into
 * either a form request or a checkout billing address. Both outward conversions fill a blank last
 * name from the first name.
 */
package data.mapper

import data.remote.dto.address.AddressListItem
import data.remote.dto.address.AddressesResponse
import data.remote.dto.cart.CheckoutBillingAddress
import domain.model.address.AddressDomainItem
import domain.model.address.AddressFormRequest
import domain.model.address.AddressesDomainResponse

fun AddressesResponse.toDomainAddresses(): AddressesDomainResponse {
    // A null result list stays null rather than becoming an empty list.
    return AddressesDomainResponse(
        addressList = result?.map { it.toAddressDomainItem() },
        status = status
    )
}


fun AddressListItem.toAddressDomainItem(): AddressDomainItem {
    return AddressDomainItem(
        id = id,
        city = city,
        address = streetAddress,
        country = country,
        countryName = countryName,
        firstName = firstName,
        isDefault = isDefault,
        lastName = lastName,
        phone = phone,
        postcode = postcode,
        state = state,
        vatId = vatId,
        companyName = companyName
    )

}

/**
 * Billing addresses carry no company or VAT ID, so both are null, and the item is marked as saved
 * but never as default.
 */
fun CheckoutBillingAddress.toAddressDomainItem(): AddressDomainItem {
    return AddressDomainItem(
        id = id,
        city = city,
        companyName = null,
        address = address1,
        country = country,
        countryName = countryName,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        postcode = postcode,
        state = state,
        email = email,
        vatId = null,
        isSavedAddress = true,
        isDefault = false,
    )

}

fun AddressDomainItem.toAddressFormRequest(): AddressFormRequest {
    val firstName = firstName
    // A null or empty last name falls back to the first name, e.g. first "A" with last "" sends
    // "A" for both.
    val lastName = if (lastName.isNullOrEmpty()) firstName else lastName
    // Arguments are positional, so their order must match the AddressFormRequest constructor; the
    // third and eleventh are null and the twelfth is true.
    return AddressFormRequest(
        id,
        city,
        null,
        country,
        email,
        firstName,
        lastName,
        phone,
        postcode,
        state,
        null,
        true,
        address
    )
}

fun AddressDomainItem.toCheckoutBillingAddress(): CheckoutBillingAddress {
    val firstName = firstName
    val lastName = if (lastName.isNullOrEmpty()) firstName else lastName
    return CheckoutBillingAddress(
        id = id,
        city = city,
        country = country,
        countryName = countryName,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        postcode = postcode,
        state = state,
        address1 = address
    )
}
