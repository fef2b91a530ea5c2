/*
 * Names the five bottom tabs as plain constants, with no icons, routes or labels attached.
 */
package presentation.ui.main.navigation

enum class BottomTab {
    HOME,
    CATEGORIES,
    CART,
    WISHLIST,
    PROFILE,
}
