/*
 * Merges a price-and-quantity response into an item details Result, so price and stock fields can
 * be refreshed without rebuilding the rest of the details.
 */
package com.dorrelin.android.v2.mappers

import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itempriceandquantity.ItemPriceAndQuantityResponse

/**
 * Mutates the passed Result in place and returns that same instance, so other holders of it see
 * the update; all other fields stay as they were.
 */
fun ItemPriceAndQuantityResponse.toItemDetailsResult(itemDetailsResult: Result): Result {
       itemDetailsResult.marketPrice = this.marketPrice
       itemDetailsResult.price = this.price
       itemDetailsResult.mainprice = this.mainprice
       itemDetailsResult.currency = this.currency
       itemDetailsResult.quantity = this.quantity
       itemDetailsResult.discountMessage = this.discountMessage
       itemDetailsResult.discountPercentage = this.discountPercentage
       itemDetailsResult.isQuantityMessage = this.isQuantityMessage
       itemDetailsResult.quantityMessage = this.quantityMessage
       itemDetailsResult.priceDrop = this.priceDrop
       return itemDetailsResult
}
