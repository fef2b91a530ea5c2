/*
 * Deserializes a grade section's title, URL and HomeGrade list from snake_case JSON keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GradeSectionData(
    @SerialName("grade_section_title") val gradeSectionTitle: String,
    @SerialName("grade_section_url") val gradeSectionUrl: String,
    @SerialName("home_grade") val homeGrades: List<HomeGrade>
)
