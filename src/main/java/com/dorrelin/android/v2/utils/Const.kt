package com.dorrelin.android.v2.utils

/**
 * Intent extra keys. ORDER_DETAILS_KEY carries the item the details screen reads as "item".
 */
object Const {
    const val KEY_SIMILAR_PRODUCT = "similar_product"
    const val ORDER_DETAILS_KEY = "item"
}
