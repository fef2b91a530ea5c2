/*
 * Pairs a warranty title with a path; show defaults to true.
 */
package domain.model

data class ProductWarrantyListModel(
    val title : String,
    val path : String,
    val show : Boolean = true)
