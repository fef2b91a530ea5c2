/*
 * Serializable record pairing an integer tag with grade and condition text and an integer list.
 */
package presentation.ui.searchmodule.search.filter

import kotlinx.serialization.Serializable

@Serializable
data class GradeModel(
    val tag: Int,
    val grade: String,
    val condition: String,
    val grades_arr:List<Int>
)
