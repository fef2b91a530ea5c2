/*
 * Wraps a list of grade conditions into a single container object.
 */
package presentation.ui.productdetails

data class GradeConditionResponse(
    val gradeCondition: List<GradeCondition>
)
