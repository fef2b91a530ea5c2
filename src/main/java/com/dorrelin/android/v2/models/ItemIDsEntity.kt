package com.dorrelin.android.v2.models

/**
 * With the defaults, an empty entity has id 0 and a null itemID.
 */
data class ItemIDsEntity(
    var id: Int = 0,

    var itemID: String? = null
)
