/*
 * Moshi reads one order line from JSON: its ids, name, price, quantities, category, brand, and
 * return and warranty flags. Parcelize lets the line be passed between screens. Two more fields
 * are declared in the class body and kept only in memory.
 */
package com.dorrelin.android.v2.models.orderdetailsmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.IgnoredOnParcel

/**
 * An item of an order. isChecked and disputeRequestQuantity are set on the device while the user
 * picks items for a return.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "item_id") val itemId: Int? = null,
    @Json(name = "item_image") val itemImage: String? = null,
    @Json(name = "item_name") val itemName: String? = null,
    @Json(name = "item_skucode") val itemSkucode: String? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "brand") val brand: String? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "return_qty") val returnQty: Int? = null,
    @Json(name = "grade") val grade: Int? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "category_id") val category_id: Int? = null,
    @Json(name = "brand_id") val brandId: String? = null,
    @Json(name = "shipping_time") val shippingTime: String? = null,
    @Json(name = "is_express") val isExpress: Boolean? = null,
    @Json(name = "action_id") val actionId: Int? = null,
    @Json(name = "action_name") val actionName: String? = null,
    @Json(name = "is_warranty_enabled") val isWarrantyEnabled: Boolean? = null,
    @Json(name = "is_return_enabled") val isReturnEnabled: Boolean? = null
) : Parcelable {
    @IgnoredOnParcel
    @Transient
    var isChecked: Boolean = false

    /**
     * Like isChecked, neither Moshi nor the parcel carries this value, so it reads null after a
     * round trip through JSON or a Bundle.
     */
    @IgnoredOnParcel
    @Transient
    var disputeRequestQuantity: String? = null
}
