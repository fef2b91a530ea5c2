/*
 * Carries product details for analytics events; each field defaults to null, so callers set only
 * known values.
 */
package analytics

data class ProductForEvents(
    val mpProductId: String? = null,
    val name: String? = null,
    val brandID: String? = null,
    val category: String? = null,
    val categoryID: String? = null,
    val price: Double? = null,
    val quantity: Int? = null,
    val brand: String? = null,
    val condition: String? = null,
    val stock: String? = null

)
