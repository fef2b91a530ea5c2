/*
 * Response that wraps lists of similar products with status fields.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel

data class SimilarProductItems(
    val `data`: List<SimilarProductItemsData>,
    val status: String,
    val success: String
)
