/*
 * Card in a return's details: title, message, a background_color string and an optional button
 * whose only field is its label.
 */
package data.remote.dto.returnmanagement.detail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Card(
    val title: String? = null,
    val message: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    val button: CardButton? = null
)

@Serializable
data class CardButton(
    val label: String? = null
)
