/*
 * Builds analytics product records from product variants, cart items and home section products,
 * replacing missing text and IDs with "n/a", a missing price with 0.0 and a missing quantity with
 * 1. Saved order cart items are instead turned into a CartItem, which can then go through the cart
 * item mapping.
 */
package data.mapper

import analytics.ProductForEvents
import analytics.checkStock
import data.remote.dto.cart.Additional
import data.remote.dto.cart.CartItem
import data.remote.dto.payment.saveorder.SavedOrderCartItem
import data.remote.dto.pdp.ProductVariant
import unnamed.HomeSectionProduct
import utils.formatPrice

fun ProductVariant.toEventItemData(): ProductForEvents {

    // checkStock receives the raw, possibly null quantity, not the defaulted 1, and condition is
    // always empty for variants.
    return ProductForEvents(
        mpProductId = this.mpProductId?.toString() ?: "n/a",
        name = this.name ?: "n/a",
        brandID = this.brandID?.toString() ?: "n/a",
        brand = this.brand ?: "n/a",
        category = this.category ?: "n/a",
        categoryID = this.categoryID?.toString() ?: "n/a",
        price = this.price?.toDouble() ?: 0.0,
        quantity = this.quantity ?: 1,
        stock = checkStock(this.quantity),
        condition = ""
    )
}

fun CartItem.toEventItemData(): ProductForEvents {

    return ProductForEvents(
        mpProductId = this.additional?.productId?.toString() ?: "n/a",
        name = this.name ?: "n/a",
        brandID = this.brandID?.toString() ?: "n/a",
        brand = this.brand ?: "n/a",
        category = this.category ?: "n/a",
        categoryID = this.categoryID?.toString() ?: "n/a",
        price = this.price?.toDouble() ?: 0.0,
        quantity = this.quantity ?: 1,
        stock = checkStock(this.quantity),
        condition = this.condition ?: "n/a"
    )
}



fun HomeSectionProduct.toEventItemData(): ProductForEvents {

    // Home section products carry no quantity, so quantity and the stock check are fixed at 1, and
    // the price is the regular price.
    return ProductForEvents(
        mpProductId = this.mpProductId?.toString() ?: "n/a",
        name = this.name ?: "n/a",
        brandID = this.brandID?.toString() ?: "n/a",
        brand = this.brandName ?: "n/a",
        category = this.categoryName ?: "n/a",
        categoryID = this.categoryID?.toString() ?: "n/a",
        price = this.prices?.regular?.price ?: 0.0,
        quantity = 1,
        stock = checkStock(1),
        condition = this.conditions ?: "n/a"
    )
}
fun SavedOrderCartItem.toEventItemData(): CartItem {

    // A missing id inside Additional becomes 1 and missing brand or category IDs become 0; the
    // price string goes through formatPrice with "0.0" as its default.
    return CartItem(
        additional = Additional(id = this.id ?: 1, productId = this.productId),
        brand = this.brandName ?: "n/a",
        brandID = this.brandID ?: 0,
        category = this.categoryName ?: "n/a",
        categoryID = this.categoryID ?: 0,
        name = this.name?:"n/a",
        price = formatPrice(this.price ?: "0.0"),
        quantity = this.quantity,
        condition =this.condition ?:"n/a",
        mpProductID = this.productId
    )
}
