/*
 * Holds one shopping-cart line item decoded from JSON by kotlinx.serialization, with each property
 * bound to a snake_case key through @SerialName. Every property is nullable and has a default, so
 * a payload that leaves out any key still decodes. Amounts, totals, weights and dates arrive as
 * strings, and the display-ready "formatted_" strings sit beside the raw ones instead of being
 * derived here. Nested values such as the product, the image group and the service list are
 * decoded by their own serializable types.
 */
package data.remote.dto.cart

import data.remote.dto.homedata.Product
import data.remote.dto.pdp.services.ProductServiceData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ProductImageGroup

/**
 * A missing key takes the default, but an explicit JSON null replaces it. For "id", a missing key
 * gives 0 while "id": null gives null, so code reading id can see either. The same holds for
 * mpProductID and quantity, and for additional and product, which default to new instances.
 * Several names differ from their keys: itemImages reads "base_image", services reads
 * "vas_services", brand reads "brand_name" and category reads "category_name". Searching by JSON
 * key must therefore go through the annotations.
 */
@Serializable
data class CartItem(
    @SerialName("additional")
    val additional: Additional? = Additional(),
    @SerialName("base_discount_amount")
    val baseDiscountAmount: String? = null,
    @SerialName("base_price")
    val basePrice: String? = null,
    @SerialName("is_gift_card")
    val isGiftCard: Boolean? = null,
    @SerialName("base_tax_amount")
    val baseTaxAmount: String? = null,
    @SerialName("base_total")
    val baseTotal: String? = null,
    @SerialName("base_image")
    val itemImages: ProductImageGroup? = null,
    @SerialName("base_total_weight")
    val baseTotalWeight: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("discount_amount")
    val discountAmount: String? = null,
    @SerialName("formatted_base_discount_amount")
    val formattedBaseDiscountAmount: String? = null,
    @SerialName("formatted_base_price")
    val formattedBasePrice: String? = null,
    @SerialName("formatted_base_tax_amount")
    val formattedBaseTaxAmount: String? = null,
    @SerialName("formatted_base_total")
    val formattedBaseTotal: String? = null,
    @SerialName("formatted_custom_price")
    val formattedCustomPrice: String? = null,
    @SerialName("formatted_discount_amount")
    val formattedDiscountAmount: String? = null,
    @SerialName("formatted_price")
    val formattedPrice: String? = null,
    @SerialName("formatted_tax_amount")
    val formattedTaxAmount: String? = null,
    @SerialName("formatted_total")
    val formattedTotal: String? = null,
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("mp_product_id")
    val mpProductID: Long? = 0,
    @SerialName("name")
    val name: String? = null,
    @SerialName("vas_services")
    val services: List<ProductServiceData>? = null,
    @SerialName("brand_name")
    val brand: String? = null,
    @SerialName("brand_id")
    val brandID: Long? = null,
    @SerialName("category_id")
    val categoryID: Long? = null,
    @SerialName("category_name")
    val category: String? = null,
    @SerialName("price")
    val price: String? = null,
    @SerialName("product")
    val product: Product? = Product(),
    @SerialName("quantity")
    val quantity: Int? = 0,
    @SerialName("sku")
    val sku: String? = null,
    @SerialName("tax_amount")
    val taxAmount: String? = null,
    @SerialName("tax_percent")
    val taxPercent: String? = null,
    @SerialName("total")
    val total: String? = null,
    @SerialName("total_weight")
    val totalWeight: String? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("weight")
    val weight: String? = null,
    @SerialName("condition")
    val condition: String? = null,
    @SerialName("market_price")
    val marketPrice: String? = null,
    @SerialName("discounted_percentage")
    val discountedPercentage: Double? = null,
    @SerialName("discount_message")
    val discountMessage: String? = null,
    @SerialName("is_express")
    val isExpress: Boolean? = null,
    @SerialName("is_quantity_message")
    val isQuantityMessage: Boolean? = null,
    @SerialName("quantity_message")
    val quantityMessage: String? = null,
    @SerialName("shipping_time")
    val shippingTime: String? = null,
    @SerialName("shipping_text")
    val shippingText: String? = null,
    @SerialName("is_wishlist")
    val isWishList: Boolean? = null,
    @SerialName("currency_code")
    val currencyCode: String? = null
)
