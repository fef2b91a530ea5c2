/*
 * Groups a titled condition with its ordered list of grade values.
 */
package presentation.ui.productdetails

data class GradeCondition(
    val title: String,
    val values: List<GradeValue>
)
