/*
 * Mutable holder for one warranty row; both item flags default to false.
 */
package com.dorrelin.android.v2.models

data class HomeBottomWarrantyData (
    var warrantyIcon: Int,
    var warrantyTitle: String,
    var isWarrantyItem: Boolean = false,
    var isReturnItem: Boolean = false,
)
