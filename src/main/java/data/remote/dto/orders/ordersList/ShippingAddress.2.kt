package data.remote.dto.orders.ordersList

// Builds a comma-separated shipping address from its non-blank parts
fun buildShippingAddressString(shipping: ShippingAddress): String {
    // Only the first address1 entry is used; a missing one becomes blank and is dropped.
    return listOf(
        shipping.firstName, shipping.lastName, shipping.phone, shipping.address1?.firstOrNull() ?: "",
        shipping.city, shipping.state, shipping.country
    ).filter { !it.isNullOrBlank() }.joinToString(", ")
}
