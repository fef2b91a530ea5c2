/*
 * Holds one selectable status entry: a checked flag and its display text.
 */
package com.dorrelin.android.v2.models.orderstatusmodel

class OrderStatusModel{

    data class OrderStatusModelData(var isChecked : Boolean,
                                    var text: String
    )
}
