package com.dorrelin.android.v2.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An item id on the user's wishlist, kept locally to mark items as wished. */
@Entity(tableName = "WishList")
data class WishListDBModel(
    @PrimaryKey
    val itemID: Int
)
