/*
 * Holds one grade entry for kotlinx.serialization, mapping snake_case serialized keys to camelCase
 * properties where the names differ.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that lacks any key still decodes; values such as
 * percentage and upTo are kept as strings and are not parsed here.
 */
@Serializable
data class HomeGrade(
    @SerialName("grade_key")
    val gradeKey: Int? = null,

    val title: String? = null,

    @SerialName("on_average")
    val onAverage: String? = null,

    @SerialName("up_to")
    val upTo: String? = null,

    val percentage: String? = null,

    @SerialName("less_vs_new")
    val lessVsNew: String? = null,

    val bullets: List<String>? = null,

    val features: List<String>? = null,

    @SerialName("bullet_icon")
    val bulletIcon: String? = null,

    @SerialName("bullet_icon_white")
    val bulletIconWhite: String? = null,

    @SerialName("bottom_text")
    val bottomText: String? = null,

    @SerialName("button_title")
    val buttonTitle: String? = null
)
