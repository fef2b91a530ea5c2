package data.remote.dto.buyback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys decode to null or false instead of failing.
 * Serial names must match the payload keys exactly as spelled.
 */
@Serializable
data class BuyBackGradesModel(
    @SerialName("grade_condtions") val gradeCondtions: List<String>? = null,
    @SerialName("grade_condtions_ar") val gradeCondtionsAr: List<String>? = null,
    @SerialName("grade_title") val gradeTitle: String? = null,
    @SerialName("grade_title_ar") val gradeTitleAr: String? = null,
    val id: Long? = null,
    val pivot: Pivot? = null,
    val isSelected: Boolean = false,
) {
    // Falls back to the Arabic title when the default one is missing or blank.
    val getGradeTitle: String
        get() = gradeTitle?.takeIf { it.isNotBlank() } ?: gradeTitleAr ?: ""

    // Falls back to the Arabic conditions when the default ones are missing or empty.
    val getGradeCondition: List<String>
        get() = gradeCondtions?.takeIf { it.isNotEmpty() } ?: gradeCondtionsAr ?: emptyList()
}
