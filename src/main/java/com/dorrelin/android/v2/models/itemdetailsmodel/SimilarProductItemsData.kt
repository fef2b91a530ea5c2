/*
 * One titled group of similar products; either field may be null.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel

data class SimilarProductItemsData(
    val collection: List<SimilarProduct>? = null,

    val title: String? = null
)
