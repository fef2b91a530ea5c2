/*
 * Room row that stores a cart item's ID; an id left at 0 is generated on insert.
 */
package com.dorrelin.android.v2.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ItemIDsOfCart")
data class ItemIDsEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    var itemID: String? = null
)
