package com.dorrelin.android.v2.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity(tableName = "CartList")
data class CartListDBModel(
    @PrimaryKey(autoGenerate = true)
    @Json(name = "item_id")
    val itemId: Int?,
    @Json(name = "cart_id")
    val cartId: Int?

)
