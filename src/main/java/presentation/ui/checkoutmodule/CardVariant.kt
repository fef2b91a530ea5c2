/*
 * Pairs a primary colour with a background colour for each card style. GREEN_OUTLINE and
 * GREEN_DISCOUNT carry the same two colours.
 */
package presentation.ui.checkoutmodule

import androidx.compose.ui.graphics.Color

enum class CardVariant(val primaryColor: Color, val bgColor: Color) {
    GREEN_DISCOUNT(
        primaryColor = Color(0xFF4CAF50),
        bgColor = Color(0xFFE8F5E9)
    ),
    PURPLE_DISCOUNT(
        primaryColor = Color(0xFF673AB7),
        bgColor = Color(0xFFF3E5F5)
    ),
    GREEN_OUTLINE(
        primaryColor = Color(0xFF4CAF50),
        bgColor = Color(0xFFE8F5E9)
    )
}
