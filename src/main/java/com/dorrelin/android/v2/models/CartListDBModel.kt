package com.dorrelin.android.v2.models

import com.squareup.moshi.Json

data class CartListDBModel(
    @Json(name = "item_id")
    val itemId: Int?,
    @Json(name = "cart_id")
    val cartId: Int?

)
