/*
 * Request that asks for items similar to one item in a category.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel

data class SimilarItemRequest(
    val item_id: String?,
    val category_id: Int?
)
