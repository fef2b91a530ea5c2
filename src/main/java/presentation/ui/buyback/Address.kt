/*
 * Immutable value grouping a name, details text and phone number as plain strings.
 */
package presentation.ui.buyback

data class Address(
    val name: String,
    val details: String,
    val phoneNumber: String
)
