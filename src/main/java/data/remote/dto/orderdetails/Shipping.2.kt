package data.remote.dto.orderdetails

fun buildShippingAddressString(shipping: Shipping): String {
    val parts = listOf(
        shipping.fullName,
        shipping.phone,
        shipping.nickName,
        shipping.address1,
        shipping.address2,
        shipping.city,
        shipping.state,
        shipping.country
    )
    // Null or blank fields are dropped, so an all-blank shipping yields an empty string.
    val filtered = parts.filter { !it.isNullOrBlank() }
    return filtered.joinToString(", ")
}
